/*
 * Builds the header row from fields the owner sets: the click callbacks, the loaded flag, the
 * bonus visibility and the invitations count. All of them are read at bind time. Nothing here
 * notifies the RecyclerView, so the owner has to do that after changing any of them.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

/**
 * Head row of the community overview, shown once loaded: invitations (with the number received),
 * add friend, bonus (only while visible) and multi-login buttons.
 */
public final class FriendsHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Localizer localizer;
    /**
     * The callbacks are mutable and may still be null; invoke skips a null one, so a tap before
     * they are wired does nothing.
     */
    public Function0 onInvitationsClick;
    public Function0 onAddFriendClick;
    public Function0 onBonusClick;
    public Function0 onMultiLoginClick;
    public boolean isLoaded;
    // Whether the bonus programme is available, so its button shows.
    public boolean visible;
    // Number of received invitations.
    public int count;

    public FriendsHeaderAdapter(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
    }

    @Override
    public final int getItemCount() {
        return this.isLoaded ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_friends_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        TextView invitations = (TextView) itemView.findViewById(R.id.btnFriendsInvitations);
        String title = ((MoeLocalizer) this.localizer).getString(R.string.screen_community_invitations_title);
        // Example: with a count of 3 the text is the title plus " (3)"; a count of 0 or below
        // shows the title alone.
        invitations.setText(this.count > 0 ? title + " (" + this.count + ")" : title);
        // The lambda reads the field when tapped, so a callback assigned after binding is still
        // the one that runs.
        invitations.setOnClickListener(v -> invoke(this.onInvitationsClick));
        itemView.findViewById(R.id.btnFriendsAddFriend).setOnClickListener(v -> invoke(this.onAddFriendClick));
        View bonus = itemView.findViewById(R.id.btnFriendsBonus);
        // GONE rather than INVISIBLE, so a hidden bonus button takes no space in the row.
        bonus.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        // The listener is attached even while the button is hidden, so showing it on a later bind
        // needs nothing more.
        bonus.setOnClickListener(v -> invoke(this.onBonusClick));
        itemView.findViewById(R.id.btnFriendsMultiLogin).setOnClickListener(v -> invoke(this.onMultiLoginClick));
    }

    private static void invoke(Function0 action) {
        if (action != null) {
            action.invoke();
        }
    }
}
