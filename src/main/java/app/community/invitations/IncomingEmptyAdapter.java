/*
 * Shows at most one placeholder row in the incoming-invitations section, and its text depends on
 * whether incoming invitations exist. The owner sets visible to decide whether the row appears and
 * hasIncoming to choose between hint text and empty text. Both flags are read only at bind time,
 * so a change shows only after a RecyclerView notify call. The row reuses the outgoing-empty
 * layout with its invite button hidden.
 */
package app.community.invitations;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;
import util.StringUtils;

public final class IncomingEmptyAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the text: true picks the hint string, false the empty-list string. Defaults to
     * false.
     */
    public boolean hasIncoming;
    public final Localizer localizer;
    /**
     * Starts false, so the placeholder is hidden until the owner sets it.
     */
    public boolean visible;

    public IncomingEmptyAdapter(Localizer localizer) {
        this.localizer = localizer;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Yields 0 or 1 rows, so toggling visible adds or removes the whole placeholder.
        return this.visible ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IncomingEmptyViewHolder incomingEmptyViewHolder = (IncomingEmptyViewHolder) viewHolder;
        boolean hasIncoming = this.hasIncoming;
        Localizer localizer2 = this.localizer;
        Intrinsics.checkNotNullParameter(localizer2, "localizer");
        ((MoeButton) incomingEmptyViewHolder.itemView.findViewById(R.id.bt_community_invitations_invite)).setVisibility(8);
        MoeTextView moeTextView = (MoeTextView) incomingEmptyViewHolder.itemView.findViewById(R.id.info_link_component_text);
        // Example: hasIncoming true shows the incoming hint string; false shows the string for an
        // empty incoming list.
        int textRes = hasIncoming ? R.string.screen_community_invitations_hint_incoming_text : R.string.screen_community_invitations_empty_incoming_text;
        // The localizer must be a MoeLocalizer, or this cast throws ClassCastException at bind
        // time.
        moeTextView.setText(((MoeLocalizer) localizer2).getString(textRes));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new IncomingEmptyViewHolder(StringUtils.inflate(parent, R.layout.item_community_invitations_outgoing_empty, parent, false, "inflate(...)"));
    }
}
