package community.multilogin.adapter;

import androidx.recyclerview.widget.p2;

/**
 * Has no state of its own. The viewType constant is fixed at 0.
 */
public final class ListEmptyViewHolder extends p2 {
    public static final int viewType = 0;

    protected ListEmptyViewHolder() {
        super(null);
    }
}
