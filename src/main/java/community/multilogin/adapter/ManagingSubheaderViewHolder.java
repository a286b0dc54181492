package community.multilogin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for the managing subheader row, holding only its view.
 */
public final class ManagingSubheaderViewHolder extends RecyclerView.ViewHolder {
    protected ManagingSubheaderViewHolder(View itemView) {
        super(itemView);
    }
}
