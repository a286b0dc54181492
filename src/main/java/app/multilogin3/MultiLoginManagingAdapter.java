/*
 * Lists managed subscriptions with one row per entry in managingSubscriptions. Each row is
 * inflated from the managing-list layout and bound by position, showing that entry's MSISDN in
 * national format in its title view.
 */
package app.multilogin3;

import app.common.MsisdnFormatter;

import android.widget.TextView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.restclient.models.ManagingSubscriptionModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginManagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds ManagingSubscriptionModel elements. The list starts empty, so the adapter shows no
     * rows until a new list is assigned and the adapter notified.
     */
    public List managingSubscriptions = CollectionsKt.emptyList();

    @Override
    public final int getItemCount() {
        return this.managingSubscriptions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MultiLoginManagingHolder multiLoginManagingHolder = (MultiLoginManagingHolder) viewHolder;
        // The cast fails with ClassCastException if the list holds any other type; a null element
        // fails the check below.
        ManagingSubscriptionModel managingSubscriptionModel = (ManagingSubscriptionModel) this.managingSubscriptions.get(i);
        Intrinsics.checkNotNullParameter(managingSubscriptionModel, "managingSubscription");
        TextView titleView = (MoeTextView) multiLoginManagingHolder.itemView.findViewById(R.id.id_Title);
        // A row layout without the title id is left unbound instead of failing.
        if (titleView != null) {
            titleView.setText(MsisdnFormatter.formatNational(managingSubscriptionModel.getMsisdn()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new MultiLoginManagingHolder(StringUtils.inflate(recyclerView, R.layout.item_multilogin_managing_list, recyclerView, false, "inflate(...)"));
    }
}
