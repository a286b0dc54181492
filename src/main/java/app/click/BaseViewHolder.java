package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import items.ListItem;

/**
 * A row of the invoice overview list; bind shows one list item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
