/*
 * Plain view holder that keeps only its view; its public viewType constant is 0, the same value
 * ListEmptyViewHolder declares.
 */
package community.multilogin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListFillerViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    protected ListFillerViewHolder(View itemView) {
        super(itemView);
    }
}
