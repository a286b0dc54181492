/*
 * Shows a single row saying that no member is blocked, and only while emptyVisible is set;
 * otherwise the list has no rows.
 */
package app.blockempty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

/**
 * One row saying that no member is blocked, while emptyVisible is set.
 */
public final class BlockEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Localizer localizer;
    /**
     * False by default, so no row appears until setEmptyVisible(true) is called.
     */
    public boolean emptyVisible;

    public BlockEmptyAdapter(Localizer localizer) {
        // A null localizer throws here, at construction.
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
    }

    /**
     * Only stores the flag and does not notify the RecyclerView itself.
     */
    public final void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
    }

    @Override
    public final int getItemCount() {
        // At most one row: 1 while emptyVisible is set, else 0.
        return this.emptyVisible ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_block_empty, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Nothing is bound per position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
