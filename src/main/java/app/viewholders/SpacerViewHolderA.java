/*
 * Spacer row holder declaring view type 0 and no views; the constructor passes null as the item
 * view.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolderA extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    protected SpacerViewHolderA() {
        super(null);
    }
}
