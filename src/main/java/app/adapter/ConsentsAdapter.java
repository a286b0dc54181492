/*
 * Shows the account transactions as rows of date, type and amount. setItems measures the change
 * from the old list to the new one, swaps the list in and dispatches the change, so only the
 * changed rows are redrawn. Each row is then bound from its entry by position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.MultiTypeDiffCallback;
import app.transactionlist.TransactionListListener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.customer.account.transaction.recyclerview.model.AccountTransactionEntryViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Rows of the account transactions screen. New lists are applied as a difference (diff type 0).
 */
public final class ConsentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TransactionListListener listener;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    public List items = Collections.emptyList();

    public ConsentsAdapter(TransactionListListener listener) {
        this.listener = listener;
    }

    public final void setItems(List newItems) {
        // The difference is worked out while items still holds the old list, so it is measured
        // against what is on screen.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MultiTypeDiffCallback(newItems, items, 0));
        // Swapped in before dispatching, so the item counts and binds the RecyclerView asks for
        // during the update see the new list.
        items = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the one transaction layout, and viewType is not looked at.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_account_transaction, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each item must be an AccountTransactionEntryViewModel; any other type makes this cast
        // throw.
        AccountTransactionEntryViewModel entry = (AccountTransactionEntryViewModel) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_account_transaction_date)).setText(entry.date);
        ((TextView) holder.itemView.findViewById(R.id.tv_account_transaction_type)).setText(entry.type);
        ((TextView) holder.itemView.findViewById(R.id.tv_account_transaction_amount)).setText(entry.amount);
    }
}
