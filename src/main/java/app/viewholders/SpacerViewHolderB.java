/*
 * Second spacer holder, also with view type 0, no views and a null item view given to the base
 * class.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolderB extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    protected SpacerViewHolderB() {
        super(null);
    }
}
