package community.multilogin.adapter;

import androidx.recyclerview.widget.p2;

/**
 * Has no state of its own. The managing subheader adapter binds it.
 */
public final class ManagingSubheaderViewHolder extends p2 {
    protected ManagingSubheaderViewHolder() {
        super(null);
    }
}
