/*
 * Feeds a RecyclerView from a list of AccountUsageViewModel items, using each item's layout id as
 * its view type. The list starts empty and is a public field that callers replace. getItemCount
 * and getItemViewType read that field directly, so after replacing it the caller must tell the
 * adapter the data changed. onCreateViewHolder maps each of four layout ids to a holder.
 * onBindViewHolder casts the holder to ListItemViewHolder and hands it the model at that position.
 */
package accountusage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.accountusage2.AccountUsageViewModel;

import kotlin.collections.CollectionsKt;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import viewholder.GroupViewHolder;
import viewholder.HeaderViewHolder;
import community.multilogin.viewholder.ItemViewHolder;
import community.multilogin.viewholder.ListItemViewHolder;

public final class AccountUsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw List whose elements must all be AccountUsageViewModel, because the view-type and bind
     * methods cast each element they read to that type.
     */
    public List accountUsageItems = CollectionsKt.emptyList();

    @Override
    public int getItemCount() {
        return this.accountUsageItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can compare it
        // straight against R.layout values.
        return ((AccountUsageViewModel) this.accountUsageItems.get(position)).getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        ListItemViewHolder listItemViewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (viewType == R.layout.view_holder_account_usage_disclaimer) {
            View inflate = from.inflate(R.layout.view_holder_account_usage_disclaimer, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            // Disclaimer and inactive rows share ItemViewHolder and differ only in the second
            // argument: 0 here and 1 for the inactive layout.
            listItemViewHolder = new ItemViewHolder(inflate, 0);
        } else if (viewType == R.layout.view_holder_account_usage_group) {
            View inflate1 = from.inflate(R.layout.view_holder_account_usage_group, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate1, "inflate(...)");
            listItemViewHolder = new GroupViewHolder(inflate1);
        } else if (viewType == R.layout.view_holder_account_usage_header) {
            View inflate2 = from.inflate(R.layout.view_holder_account_usage_header, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            listItemViewHolder = new HeaderViewHolder(inflate2);
        } else if (viewType == R.layout.view_holder_account_usage_inactive) {
            View inflate3 = from.inflate(R.layout.view_holder_account_usage_inactive, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
            listItemViewHolder = new ItemViewHolder(inflate3, 1);
        } else {
            // An item whose layout id is none of the four handled ones fails here, when its holder
            // is first created.
            throw new UnsupportedOperationException("Something went wrong here. We do not support this ViewType");
        }
        return listItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every branch of onCreateViewHolder assigns a ListItemViewHolder subtype, so this cast
        // holds for holders made by this adapter.
        ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
        AccountUsageViewModel accountUsageViewModel = (AccountUsageViewModel) this.accountUsageItems.get(position);
        Intrinsics.checkNotNullParameter(accountUsageViewModel, "accountUsageViewModel");
        listItemViewHolder.bindItem(accountUsageViewModel);
    }
}
