package community.multilogin.adapter;

import androidx.recyclerview.widget.p2;

/**
 * Has no state of its own. The managing list adapter binds it.
 */
public final class ManagingListViewHolder extends p2 {
    protected ManagingListViewHolder() {
        super(null);
    }
}
