/*
 * Holder with no fields of its own; its constructor passes null as the item view.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public final class FallbackViewHolder extends RecyclerView.ViewHolder {

    protected FallbackViewHolder() {
        super(null);
    }

}
