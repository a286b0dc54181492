package app.viewholders;

import androidx.recyclerview.widget.p2;

/**
 * Holder with no view of its own: the protected constructor passes null as item view.
 */
public final class SpacerViewHolderA extends p2 {
    public static final int VIEW_TYPE = 0;

    protected SpacerViewHolderA() {
        super(null);
    }
}
