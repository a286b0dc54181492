package community.multilogin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for one managing subscription row, holding only its view.
 */
public final class ManagingListViewHolder extends RecyclerView.ViewHolder {
    protected ManagingListViewHolder(View itemView) {
        super(itemView);
    }
}
