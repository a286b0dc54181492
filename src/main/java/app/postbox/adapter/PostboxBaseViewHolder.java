/*
 * Base RecyclerView holder whose subclasses fill their row views from an untyped model passed to
 * bind.
 */
package app.postbox.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PostboxBaseViewHolder extends RecyclerView.ViewHolder {
    protected PostboxBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object obj);
}
