package community.multilogin.adapter;

import androidx.recyclerview.widget.p2;

/**
 * Has no state of its own and binds nothing.
 */
public final class HeaderViewHolder extends p2 {
    protected HeaderViewHolder() {
        super(null);
    }
}
