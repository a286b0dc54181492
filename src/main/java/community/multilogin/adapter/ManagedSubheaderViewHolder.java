package community.multilogin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for the managed subheader row, holding only its view.
 */
public final class ManagedSubheaderViewHolder extends RecyclerView.ViewHolder {
    protected ManagedSubheaderViewHolder(View itemView) {
        super(itemView);
    }
}
