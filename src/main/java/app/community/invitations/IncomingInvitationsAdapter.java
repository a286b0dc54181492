/*
 * Lists incoming community connection requests, one row per model in connections. Each row shows a
 * title, the model's message, and cancel and accept buttons. The owner replaces connections and
 * the two callbacks; until then the list is empty and both callbacks do nothing. Each bind reads
 * the callbacks current at that moment, so a callback swapped later reaches only rows bound
 * afterwards.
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

import handlers.ConnectionClickListener;
import util.StringUtils;

public final class IncomingInvitationsAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's shared empty list, so the section has zero rows until a list is assigned.
     * Replacing it needs a notify call before the rows redraw.
     */
    public List connections = EmptyList.INSTANCE;
    public Function1 cancelClickListener = IgnoreConnectionCancelListener.instance;
    public Function1 acceptClickListener = IgnoreConnectionAcceptListener.instance;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.connections.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IncomingConnectionViewHolder incomingConnectionViewHolder = (IncomingConnectionViewHolder) viewHolder;
        // RecyclerView keeps position below getItemCount, so this get stays in range as long as
        // connections is never swapped without notifying.
        LocalCommunityConnectionModel localCommunityConnectionModel = (LocalCommunityConnectionModel) this.connections.get(position);
        Function1 itemCancelClickListener = this.cancelClickListener;
        Function1 itemAcceptClickListener = this.acceptClickListener;
        Intrinsics.checkNotNullParameter(localCommunityConnectionModel, "localCommunityIncomingConnection");
        Intrinsics.checkNotNullParameter(itemCancelClickListener, "itemCancelClickListener");
        Intrinsics.checkNotNullParameter(itemAcceptClickListener, "itemAcceptClickListener");
        // The title falls back to the nationally formatted phone number only when getName() is
        // null; a non-null name is shown as it is, even if blank. Example: with a null name, the
        // row shows the stored number in national format.
        String str = localCommunityConnectionModel.getName() != null ? localCommunityConnectionModel.getName() : MsisdnFormatter.formatNational(localCommunityConnectionModel.getPhonenumber());
        ((MoeTextView) incomingConnectionViewHolder.itemView.findViewById(R.id.mtv_community_invitations_title)).setText(str);
        ((MoeTextView) incomingConnectionViewHolder.itemView.findViewById(R.id.mtv_community_invitations_subtitle)).setText(localCommunityConnectionModel.getMessage());
        MoeButton moeButton = (MoeButton) incomingConnectionViewHolder.itemView.findViewById(R.id.bt_community_invitations_incoming_cancel);
        // Made VISIBLE on every bind instead of relying on the layout default;
        // SentInvitationsAdapter inflates the same layout.
        moeButton.setVisibility(0);
        // The click listener is built from the cancel callback that is current at bind time and
        // from this row's model.
        moeButton.setOnClickListener(new ConnectionClickListener(itemCancelClickListener, localCommunityConnectionModel, 2));
        MoeButton moeButton2 = (MoeButton) incomingConnectionViewHolder.itemView.findViewById(R.id.bt_community_invitations_incoming_accept);
        moeButton2.setVisibility(0);
        // Built like the cancel listener, but with the accept callback and its own variant tag.
        moeButton2.setOnClickListener(new ConnectionClickListener(itemAcceptClickListener, localCommunityConnectionModel, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new IncomingConnectionViewHolder(StringUtils.inflate(parent, R.layout.item_community_invitations, parent, false, "inflate(...)"));
    }
}
