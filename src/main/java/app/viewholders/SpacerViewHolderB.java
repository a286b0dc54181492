package app.viewholders;

import androidx.recyclerview.widget.p2;

/**
 * Like SpacerViewHolderA, the only constructor passes null as the item view.
 */
public final class SpacerViewHolderB extends p2 {
    public static final int VIEW_TYPE = 0;

    protected SpacerViewHolderB() {
        super(null);
    }
}
