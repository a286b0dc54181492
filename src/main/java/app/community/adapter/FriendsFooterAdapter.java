/*
 * Follows the same one-or-zero row pattern as the other community adapters: setLoaded flips the
 * count between 0 and 1, and the bound button calls onSettingsClick.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Footer row with the settings button, shown once the overview has loaded.
 */
public final class FriendsFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function0 onSettingsClick;
    public final int initialState;
    public boolean loaded;

    public FriendsFooterAdapter(Function0 onSettingsClick, int initialState) {
        Intrinsics.checkNotNullParameter(onSettingsClick, "onSettingsClick");
        this.onSettingsClick = onSettingsClick;
        this.initialState = initialState;
    }

    /**
     * Only stores the flag; the row appears or vanishes once the owner notifies the RecyclerView
     * of the change.
     */
    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public final int getItemCount() {
        return this.loaded ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_friends_footer, parent, false);
        // An empty anonymous subclass, since ViewHolder is abstract and the row keeps no view
        // references.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is set on every bind, replacing the one from the holder's last use.
        holder.itemView.findViewById(R.id.btnFriendsSettings).setOnClickListener(v -> this.onSettingsClick.invoke());
    }
}
