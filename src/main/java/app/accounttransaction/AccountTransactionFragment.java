/*
 * Hosts the account transaction list: the constructor creates a ConsentsAdapter that receives this
 * fragment, and bindViews attaches that adapter to the layout's RecyclerView with a vertical,
 * non-reversed linear layout. The layout, title and toolbar overrides supply fixed resources and
 * flags to BaseFragment.
 */
package app.accounttransaction;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.ConsentsAdapter;
import app.transactionlist.TransactionListListener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
public final class AccountTransactionFragment extends BaseFragment<AccountTransactionPresenter>
    implements AccountTransactionView, TransactionListListener
{
  public final ConsentsAdapter adapter;

  @Override
  public final int getLayoutId()
  {
    return R.layout.fragment_account_transaction;
  }

  @Override
  public final int getTitleRes()
  {
    return R.string.screen_navigation_account_overview_detail_page_title;
  }

  @Override
  public final boolean showsToolbar()
  {
    return true;
  }

  public AccountTransactionFragment()
  {
    super();

    // The adapter gets this fragment, which implements TransactionListListener, so it exists
    // before any view is bound.
    ConsentsAdapter transactionAdapter = new ConsentsAdapter(this);

    adapter = transactionAdapter;
  }

  @Override
  public final void bindViews(View rootView)
  {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    // The cast assumes the layout holds a RecyclerView under this id; a missing id makes
    // setAdapter fail with a null reference.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_account_transaction_content);

    recyclerView.setAdapter(adapter);

    recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));
    SimpleItemAnimator itemAnimator = new DefaultItemAnimator();

    // With change animations off, rebinding a changed row updates it in place instead of
    // cross-fading old and new item views.
    itemAnimator.setSupportsChangeAnimations(false);
    recyclerView.setItemAnimator(itemAnimator);
  }

  @Override
  public void setPresenter(AccountTransactionPresenter presenter)
  {
    super.setPresenter(presenter);
  }
}
