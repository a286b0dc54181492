/*
 * Shows at most one placeholder row for an empty outgoing-invitations list, with a fixed empty
 * text and an optional invite button. The owner sets visible to show the row, showInviteButton to
 * show the button and inviteClickListener to handle its clicks. All three are read only at bind
 * time, so a change shows after a notify call. The invite handler starts as a no-op.
 */
package app.community.invitations;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;
import util.StringUtils;
import listeners.ActionClickListener;

public final class OutgoingEmptyAdapter extends RecyclerView.Adapter {
    /**
     * Read at bind time, so a replacement reaches the button only after the row is bound again.
     */
    public Function0 inviteClickListener;
    public final Localizer localizer;
    public boolean showInviteButton;
    public boolean visible;

    public OutgoingEmptyAdapter(Localizer localizer) {
        this.localizer = localizer;
        this.inviteClickListener = IgnoreInviteAction.instance;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Gives 0 or 1 rows. visible starts false, so the placeholder stays hidden until the owner
        // sets it.
        return this.visible ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OutgoingEmptyViewHolder outgoingEmptyViewHolder = (OutgoingEmptyViewHolder) viewHolder;
        boolean showInvite = this.showInviteButton;
        Function0 invitationClickListener = this.inviteClickListener;
        Localizer localizer2 = this.localizer;
        Intrinsics.checkNotNullParameter(localizer2, "localizer");
        Intrinsics.checkNotNullParameter(invitationClickListener, "itemInviteConnectionListener");
        MoeButton moeButton = (MoeButton) outgoingEmptyViewHolder.itemView.findViewById(R.id.bt_community_invitations_invite);
        // VISIBLE when showInvite is true; otherwise GONE, so the button leaves no gap.
        moeButton.setVisibility(showInvite ? 0 : 8);
        // The listener is attached whether or not the button shows; a GONE button receives no
        // clicks.
        moeButton.setOnClickListener(new ActionClickListener(invitationClickListener, 14));
        ((MoeTextView) outgoingEmptyViewHolder.itemView.findViewById(R.id.info_link_component_text)).setText(((MoeLocalizer) localizer2).getString(R.string.screen_community_invitations_empty_outgoing_text));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The same layout that IncomingEmptyAdapter inflates, but here the invite button may stay
        // visible.
        return new OutgoingEmptyViewHolder(StringUtils.inflate(parent, R.layout.item_community_invitations_outgoing_empty, parent, false, "inflate(...)"));
    }
}
