/*
 * Receives the result of one multi-login network request and drives the presenter's next step,
 * with mode picking which request it answers. Mode 0 answers the access request: success starts
 * the subscriptions load, and proceed sends the access request again. Any other mode answers the
 * subscriptions request: success fills the fragment's three adapters, and proceed sends the
 * subscriptions request again. The presenter's view must be set and its adapters created before a
 * mode-1 success arrives, or the property checks throw.
 */
package app.multilogin2;

import timber.log.Timber;

import app.errorhandling.ErrorHandlingPresenter;
import localization.Localizer;
import app.multilogin3.MultiLoginHeaderAdapter;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.ManagingSubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.MultiLoginSubscriptionsModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginCallback extends ErrorHandlingPresenter {
  // 0 answers the multi-login access call, 1 the subscriptions call.
  public final int mode;
  public final MultiLoginPresenterImpl presenter;

  public MultiLoginCallback(MultiLoginPresenterImpl multiLoginPresenterImpl, MultiLoginView multiLoginPresenter, Localizer localizer2, int i10) {
    // The base class receives true only for mode 1.
    super(multiLoginPresenter, localizer2, i10 == 1);
    this.mode = i10;
    this.presenter = multiLoginPresenterImpl;
  }

  @Override
  public final void onSuccess(Object obj) {
    int i10 = this.mode;
    MultiLoginPresenterImpl presenter = this.presenter;
    switch (i10) {
      case 0:
        presenter.loadSubscriptions();
        return;
      default:
        // Any mode other than 0 lands here and casts the result to the subscriptions model;
        // dialogs are dismissed even when that result is null, and in that case nothing else
        // changes.
        MultiLoginSubscriptionsModel multiLoginSubscriptionsModel = (MultiLoginSubscriptionsModel)obj;
        MultiLoginView multiLoginView = presenter.multiLoginView;
        if (multiLoginView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
          throw null;
        }
        ((BaseFragment)multiLoginView).dismissDialogs();
        if(multiLoginSubscriptionsModel != null) {
          Timber.d(multiLoginSubscriptionsModel.toString());
          MultiLoginView view = presenter.multiLoginView;
          if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
          }
          // The view is cast to the concrete fragment to reach its adapters, so any other
          // MultiLoginView implementation fails with ClassCastException.
          MultiLoginFragment fragment = (MultiLoginFragment)view;
          MultiLoginHeaderAdapter headerAdapter = fragment.headerAdapter;
          if (headerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginHeaderAdapter");
            throw null;
          }
          headerAdapter.showHeader = true;
          headerAdapter.notifyDataSetChanged();
          fragment.getManagingSubHeaderAdapter().showSubheader = true;
          fragment.getManagingSubHeaderAdapter().notifyDataSetChanged();
          MultiLoginView subscriptionsView = presenter.multiLoginView;
          if (subscriptionsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
          }
          // A null subscription list is handed on as an empty list, so the adapter is not given
          // null here.
          List<ManagingSubscriptionModel> managingSubscriptions = multiLoginSubscriptionsModel.getManagingSubscriptions();
          if (managingSubscriptions == null) {
            managingSubscriptions = Collections.emptyList();
          }
          MultiLoginFragment subscriptionsFragment = (MultiLoginFragment)subscriptionsView;
          subscriptionsFragment.getManagingListAdapter().managingSubscriptions = managingSubscriptions;
          subscriptionsFragment.getManagingListAdapter().notifyDataSetChanged();
          MultiLoginView emptyStateView = presenter.multiLoginView;
          if (emptyStateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
          }
          List<ManagingSubscriptionModel> loadedSubscriptions = multiLoginSubscriptionsModel.getManagingSubscriptions();
          // The info row shows only for a present but empty list: an empty list gives true, while
          // a null list gives false even though the adapter above also shows no rows.
          boolean noSubscriptions = loadedSubscriptions != null ? loadedSubscriptions.isEmpty() : false;
          MultiLoginFragment emptyStateFragment = (MultiLoginFragment)emptyStateView;
          emptyStateFragment.getManagingSubHeaderAdapter().infoVisible = noSubscriptions;
          emptyStateFragment.getManagingSubHeaderAdapter().notifyDataSetChanged();
        }
        return;
    }
  }

  @Override
  public final void proceed() {
    int i10 = this.mode;
    MultiLoginPresenterImpl presenter = this.presenter;
    switch (i10) {
      case 0:
        presenter.loadMultiLogins();
        return;
      default:
        presenter.loadSubscriptions();
        return;
    }
  }
}
