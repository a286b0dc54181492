package app.click;

import android.view.View;

import items.ListItem;

/**
 * A row whose layout is all it shows: the empty-list row (kind 0) and the header area (kind 1).
 */
public final class PlaceholderViewHolder extends BaseViewHolder {
    public final int kind;

    public PlaceholderViewHolder(View itemView, int kind) {
        super(itemView);
        this.kind = kind;
    }

    @Override
    public final void bind(ListItem item) {
    }
}
