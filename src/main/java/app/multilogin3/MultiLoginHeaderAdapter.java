/*
 * Supplies a RecyclerView with at most one header row: the count is 1 while showHeader is true and
 * 0 otherwise, and the row is inflated from the multi-login header layout with nothing set on
 * bind.
 */
package app.multilogin3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when the list is counted, so a change shows after the adapter is notified.
     */
    public boolean showHeader;

    @Override
    public final int getItemCount() {
        return this.showHeader ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MultiLoginHeaderHolder multiLoginHeaderHolder = (MultiLoginHeaderHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new MultiLoginHeaderHolder(StringUtils.inflate(recyclerView, R.layout.item_multilogin_header, recyclerView, false, "inflate(...)"));
    }
}
