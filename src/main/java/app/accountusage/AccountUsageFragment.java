/*
 * Shows the account usage list in a vertical RecyclerView backed by one adapter that lives as long
 * as the fragment. initViews wires that adapter, a linear layout manager and an item animator into
 * the layout's list. setUsageItems replaces the adapter's list by diffing the old items against
 * the new ones and sending only the changes to the adapter. The presenter type parameter ties the
 * screen to AccountUsagePresenter, which pushes rebuilt items here.
 */
package app.accountusage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;

import accountusage.AccountUsageAdapter;

import app.diff.MultiTypeDiffCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountUsageFragment extends BaseFragment<AccountUsagePresenter> implements AccountUsageView {
    /**
     * Created with the fragment and reused, so the list survives view rebuilds and setUsageItems
     * always diffs against what is already shown.
     */
    public final AccountUsageAdapter adapter = new AccountUsageAdapter();

    @Override
    public void onViewCreated(AccountUsagePresenter accountUsagePresenter) {
        super.onViewCreated(accountUsagePresenter);
    }

    public final void setUsageItems(List items) {
        AccountUsageAdapter adapter = this.adapter;
        // The diff must be taken before the next line swaps the list; reading accountUsageItems
        // after the swap would compare the new list with itself and no update would reach the
        // screen.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MultiTypeDiffCallback(items, adapter.accountUsageItems, 1));
        adapter.accountUsageItems = items;
        // Dispatching after the assignment means the adapter already reports the new item count
        // when RecyclerView applies the inserts, removes and moves.
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_account_usage;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_account_overview_usage_page_title;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        RecyclerView view = rootView.findViewById(R.id.rv_account_usage_content);

        view.setAdapter(this.adapter);
        view.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, DefaultItemAnimator updates a changed row in place instead
        // of cross-fading an old and a new copy of it.
        itemAnimator.setSupportsChangeAnimations(false);
        view.setItemAnimator(itemAnimator);
    }

}
