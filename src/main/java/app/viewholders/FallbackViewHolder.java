package app.viewholders;

import androidx.recyclerview.widget.p2;

/**
 * Unlike the spacer holders it declares no VIEW_TYPE; its constructor passes null.
 */
public final class FallbackViewHolder extends p2 {

    protected FallbackViewHolder() {
        super(null);
    }

}
