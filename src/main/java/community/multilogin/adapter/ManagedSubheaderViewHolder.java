package community.multilogin.adapter;

import androidx.recyclerview.widget.p2;

/**
 * Has no state of its own. The managed subheader adapter binds it.
 */
public final class ManagedSubheaderViewHolder extends p2 {
    protected ManagedSubheaderViewHolder() {
        super(null);
    }
}
