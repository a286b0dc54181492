/*
 * Plain view holder for the inflated header row; it keeps no state beyond its view.
 */
package community.multilogin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    protected HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
