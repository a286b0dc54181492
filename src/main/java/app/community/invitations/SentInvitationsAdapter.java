/*
 * Lists the invitations the user has sent, one row per model in connections. Each row shows a
 * title, the model's message and a cancel button. The owner replaces connections and
 * cancelClickListener, which start as an empty list and a no-op. It inflates the same row layout
 * as IncomingInvitationsAdapter and turns on the outgoing cancel button.
 */
package app.community.invitations;

import app.common.MsisdnFormatter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import handlers.ConnectionClickListener;
import util.StringUtils;

public final class SentInvitationsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so there are no rows until a list is assigned; replacing it needs a notify
     * call before the rows redraw.
     */
    public List connections = EmptyList.INSTANCE;
    public Function1 cancelClickListener = IgnoreSentCancelListener.instance;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.connections.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SentConnectionViewHolder sentConnectionViewHolder = (SentConnectionViewHolder) viewHolder;
        // position stays below getItemCount as long as connections is replaced only together with
        // a notify call.
        LocalCommunityConnectionModel localCommunityConnectionModel = (LocalCommunityConnectionModel) this.connections.get(position);
        Function1 itemCancelClickListener = this.cancelClickListener;
        Intrinsics.checkNotNullParameter(localCommunityConnectionModel, "localCommunitySentConnection");
        Intrinsics.checkNotNullParameter(itemCancelClickListener, "itemCancelClickListener");
        String name = localCommunityConnectionModel.getName();
        // Unlike the incoming list, a blank name also counts as missing. Example: a name made only
        // of spaces is treated like null, and the title becomes the phone number in national
        // format.
        boolean hasName = !(name == null || StringsKt.isBlank(name));
        String name2 = hasName ? localCommunityConnectionModel.getName() : MsisdnFormatter.formatNational(localCommunityConnectionModel.getPhonenumber());
        ((MoeTextView) sentConnectionViewHolder.itemView.findViewById(R.id.mtv_community_invitations_title)).setText(name2);
        ((MoeTextView) sentConnectionViewHolder.itemView.findViewById(R.id.mtv_community_invitations_subtitle)).setText(localCommunityConnectionModel.getMessage());
        MoeButton moeButton = (MoeButton) sentConnectionViewHolder.itemView.findViewById(R.id.bt_community_invitations_outgoing_cancel);
        // Made VISIBLE on every bind instead of relying on the layout default, because this layout
        // is shared with the incoming rows.
        moeButton.setVisibility(0);
        // The click listener is built from the cancel callback that is current at bind time and
        // from this row's model.
        moeButton.setOnClickListener(new ConnectionClickListener(itemCancelClickListener, localCommunityConnectionModel, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the same row layout as IncomingInvitationsAdapter.
        return new SentConnectionViewHolder(StringUtils.inflate(parent, R.layout.item_community_invitations, parent, false, "inflate(...)"));
    }
}
