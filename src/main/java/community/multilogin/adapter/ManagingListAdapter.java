/*
 * Adapter that lists managing subscriptions, one row per entry in the subscriptions list. Each
 * row's title shows that entry's msisdn in national format.
 */
package community.multilogin.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.common.MsisdnFormatter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.restclient.models.ManagingSubscriptionModel;

import java.util.List;

import util.StringUtils;

public final class ManagingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so the count is 0 until a list is assigned. Entries are cast to
     * ManagingSubscriptionModel on binding, so any other element type fails there.
     */
    public List subscriptions = CollectionsKt.emptyList();

    @Override 
    public final int getItemCount() {
        return this.subscriptions.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ManagingSubscriptionModel managingSubscription = (ManagingSubscriptionModel) this.subscriptions.get(position);
        MoeTextView moeTextView = (MoeTextView) viewHolder.itemView.findViewById(R.id.id_Title);
        // A row layout without the title view is left unchanged instead of failing.
        if (moeTextView != null) {
            moeTextView.setText(MsisdnFormatter.formatNational(managingSubscription.getMsisdn()));
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagingListViewHolder(StringUtils.inflate(parent,
                R.layout.item_community_multilogin_managing_list, parent, false, "inflate(...)"));
    }
}
