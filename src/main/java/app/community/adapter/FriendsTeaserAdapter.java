/*
 * One optional row whose count follows isVisible. Binding attaches the two callbacks given at
 * construction to the invite area and the bonus programme link.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

/**
 * Teaser row under the friends list: invite friends (runs onAddFriendClick) and the bonus
 * programme link (runs onBonusHelpClick). isEmpty says whether the list above has no friends.
 */
public final class FriendsTeaserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Localizer localizer;
    public final Function0 onAddFriendClick;
    public final Function0 onBonusHelpClick;
    /**
     * Neither flag notifies the RecyclerView; the owner sets them and then calls a notify method
     * for the change to show.
     */
    public boolean isVisible;
    public boolean isEmpty;

    /**
     * Only localizer is checked for null; the two callbacks are stored as given.
     */
    public FriendsTeaserAdapter(Localizer localizer, Function0 onAddFriendClick, Function0 onBonusHelpClick) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
        this.onAddFriendClick = onAddFriendClick;
        this.onBonusHelpClick = onBonusHelpClick;
    }

    @Override
    public final int getItemCount() {
        return this.isVisible ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_friends_teaser, parent, false);
        // Anonymous subclass because ViewHolder is abstract. No view references are cached, so
        // each bind looks the views up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        View invite = itemView.findViewById(R.id.cl_community_teaser_invitefriends);
        // Listeners are reset on each bind, replacing those left from the holder's previous use.
        invite.setOnClickListener(v -> this.onAddFriendClick.invoke());
        itemView.findViewById(R.id.ll_community_teaser_bonusprogram).setOnClickListener(v -> this.onBonusHelpClick.invoke());
    }
}
