/*
 * Always shows one row, whatever the state, with friendsCount written as plain digits at bind
 * time.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * One row with the number of active friends.
 */
public final class FriendsSubHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only in onBindViewHolder; a new value shows once the owner notifies the adapter. For
     * example, 0 displays as "0".
     */
    public int friendsCount;

    @Override
    public final int getItemCount() {
        // Fixed at 1, so this row stays even when the list has no friends.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_friends_subheader, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvActiveFriendsCount)).setText(String.valueOf(this.friendsCount));
    }
}
