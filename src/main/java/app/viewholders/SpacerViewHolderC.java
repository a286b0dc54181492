/*
 * Third spacer holder with view type 0; it holds no views and passes null as its item view.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolderC extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    protected SpacerViewHolderC() {
        super(null);
    }
}
