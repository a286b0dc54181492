package app.listeners;

import android.view.View;

import app.thumbnail.ThumbnailAdapter;
import app.thumbnail.ThumbnailBaseViewHolder;

/**
 * Click on a tile of the thumbnail list. Kind 11 is the camera tile and goes to the adapter's
 * onItemClick; kind 12 is a thumbnail's remove button and goes to onItemClick2. Both get the item
 * at the holder's position.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final int kind;
    public final ThumbnailBaseViewHolder holder;

    public ViewClickListener(ThumbnailAdapter adapter, int kind, ThumbnailBaseViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Object item = adapter.items.get(holder.getBindingAdapterPosition());
        if (kind == 11) {
            adapter.onItemClick.invoke(item);
        } else {
            adapter.onItemClick2.invoke(item);
        }
    }
}
