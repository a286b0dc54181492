/*
 * Presenter for the cancel pack list. showData stores the fragment as its view, and hideLoading
 * shows progress and asks the subscription repository for the subscription without details.
 * showCancelablePacks reads the cancelable packs from subscriptionDataModel, which must be set
 * before it runs, and rebuilds one UnbookCardView per pack in the fragment's container. The view
 * is cast to PackCancelFragment and the repository to SubscriptionModelRepositoryImpl, so only
 * those types work.
 */
package de.symetix.mappecc.client.android.feature.pack.cancel;

import android.animation.AnimatorInflater;
import android.view.View;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.model.SubscriptionDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.pack.unbook.UnbookCardView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import localization.Localizer;

import packcancel.PackCancelView;

import repository.SubscriptionModelRepository;
import repository.SubscriptionModelRepositoryImpl;

import tracking.TrackingEvent2;

import app.usecases.MultiActionUseCase;

import app.common.DensityUtils;

public final class PackCancelPresenter implements BaseView {

  public final Localizer localizer;
  public final SubscriptionModelRepository useCaseRunner;
  public PackCancelView view;
  public SubscriptionDataModel subscriptionDataModel;

  @Inject
  public PackCancelPresenter(Localizer localizer, SubscriptionModelRepository useCaseRunner) {
    this.localizer = localizer;
    this.useCaseRunner = useCaseRunner;
  }

  public final void showCancelablePacks() {

      // Throws NullPointerException if subscriptionDataModel was not set.
      List<PackModel> cancelablePacks = subscriptionDataModel.getCancelablePacks();
      // With no packs, the container is hidden and its old cards are left as they are.
      if (cancelablePacks.size() < 1) {
          ((PackCancelFragment) view).contentLinearLayout.setVisibility(View.GONE);
      } else {
          //clear all cards
          ((PackCancelFragment) view).contentLinearLayout.removeAllViews();

          ((PackCancelFragment) view).contentLinearLayout.setVisibility(View.VISIBLE);
          //iterate through the packs and create the views to show them
          for(final PackModel pack : cancelablePacks) {
              PackCancelFragment fragment = (PackCancelFragment) view;
              //create a new card view for each pack
              UnbookCardView card = new UnbookCardView(fragment.getActivity());
              card.showDetails(pack);
              // The card is added before its margins are set because LinearLayout gives a child
              // default LayoutParams when it is added; before that getLayoutParams could be null.
              fragment.contentLinearLayout.addView(card);
              ((LinearLayout.LayoutParams) card.getLayoutParams())
                      .setMargins(DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(2.0F));
              card.setStateListAnimator(AnimatorInflater.loadStateListAnimator(fragment.getActivity(),
                      R.animator.anim_card_view_shadow));
              card.setElevation(fragment.getResources().getDimension(R.dimen.card_elevation));
              // The lambda captures this pack, so each card opens the confirmation for its own
              // pack.
              card.setButtonListener(v -> PackCancelFragment.openCancelConfirm(fragment, pack));
          }
      }
  }

  @Override
  public final void hideLoading() {
      ((BaseFragment) view).showProgress();
      // The request gets this presenter, the view and the code 12, and is passed to the repository
      // call below.
      MultiActionUseCase request = new MultiActionUseCase(this, view, 12);

      ((SubscriptionModelRepositoryImpl) useCaseRunner).getSubscriptionWithoutDetails(request);
  }

  @Override
  public final void showData(Object data) {
      // The given object must be a PackCancelView; other types throw ClassCastException.
      this.view = (PackCancelView) data;
  }

  @Override
  public final TrackingEvent2 getTracker() {
      return TrackingEvent2.CANCEL_PACKS;
  }

  @Override
  public final void showError() {}

  @Override
  public final void refresh() {

  }

  @Override
  public final void clearState()  {

  }

  @Override
  public final void onResumeView()  {

  }

  @Override
  public final Map getParams()  {
    // This screen sends no extra parameters.
    return Collections.emptyMap();
  }

  @Override
  public final void onPauseView()  {

  }
}
