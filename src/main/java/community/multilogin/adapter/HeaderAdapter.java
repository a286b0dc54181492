/*
 * Adapter for a single header row that has no data. It reports one item while visible is true and
 * none otherwise, and it inflates the header layout for that row.
 */
package community.multilogin.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import util.StringUtils;

public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Changing this field does not by itself notify the RecyclerView; the item count is only read
     * again when the adapter is refreshed.
     */
    public boolean visible;

    @Override 
    public final int getItemCount() {
        return this.visible ? 1 : 0;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind.
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(
                StringUtils.inflate(parent, R.layout.item_community_multilogin_header, parent, false, "inflate(...)"));
    }
}
