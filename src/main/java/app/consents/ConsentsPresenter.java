/*
 * Loads a customer's consent group from the API, turns it into list items for a RecyclerView
 * adapter, and sends the edited group back. loadConsents and submit each show progress and enqueue
 * a request whose response goes to a ConsentsCallback wrapping a new MultiActionUseCase.
 * showConsents maps the shared consentGroup field through ConsentGroupMapper and
 * ConsentListBuilder and replaces the adapter's items. Every resume of the view reloads. The view
 * must be both a BaseDialogActivity and a ConsentsNativeActivity, and serviceContainer an
 * ApiServiceHolder, because the methods cast them to these types.
 */
package app.consents;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentGroupModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import od.ServiceContainer;
import od.ApiServiceHolder;

import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import app.usecases.MultiActionUseCase;

import ah.ConsentListContract;
import ah.ConsentListBuilder;

import consentlist.ConsentsAdapter;

import localization.Localizer;

import nativeconsents.ConsentsNativePresenter;

import error2.TrackingHelper;

import tracking.TrackingEvent2;

import wc.ConsentGroupMapper;

public final class ConsentsPresenter implements BaseView, ConsentsNativePresenter {

  public final ConsentsView view;
  public final Localizer localizer;
  public final ServiceContainer serviceContainer;
  public final TrackingHelper tracker;
  /**
   * This class only reads this field, as the request body in submit and as the source of items in
   * showConsents, so it must be set before either runs.
   */
  public ConsentGroupModel consentGroup;
  /**
   * Replaced by a fresh ConsentListBuilder on every showConsents call; its items list is what gets
   * copied into the adapter.
   */
  public ConsentListContract consentsBuilder;

  public ConsentsPresenter(final ConsentsView view, final Localizer localizer, final ServiceContainer serviceContainer, final TrackingHelper tracker) {
    this.view = view;
    this.localizer = localizer;
    this.serviceContainer = serviceContainer;
    this.tracker = tracker;
  }

  public void loadConsents() {
    ((BaseDialogActivity) view).showProgress();
    // Each request gets its own use case and callback, built with this presenter, the view and
    // CLOSE_USECASE.
    final MultiActionUseCase useCase = new MultiActionUseCase(this, view, DialogAction.CLOSE_USECASE, 5);
    ((ApiServiceHolder) serviceContainer).api.getConsentsForCustomerWithBrandUsingGET(
        "2",
        "ayyildiz",
        "my_subscription_id",
        "b2p-apps"
    ).enqueue(new ConsentsCallback(useCase));
  }

  public void showConsents() {
    consentsBuilder = new ConsentListBuilder(this, localizer);
    consentsBuilder.buildItems(ConsentGroupMapper.toConsents(consentGroup));
    final ArrayList data = consentsBuilder.items;
    final ConsentsNativeActivity consentView = (ConsentsNativeActivity) view;
    final ConsentsAdapter adapter = consentView.consentsAdapter;
    // Clearing and then adding everything replaces the contents of the adapter's own list object.
    // notifyDataSetChanged then redraws all rows, since no finer change is reported.
    adapter.items.clear();
    adapter.items.addAll(data);
    adapter.notifyDataSetChanged();
    // Scrolls back to the top so a rebuilt list starts at its first item.
    consentView.consentsRecyclerView.scrollToPosition(0);
  }

  /**
   * Sends the consents as changed on the screen (each item with whether it is granted); the answer,
   * the consents saved, is shown as a load's is.
   */
  @Override
  public void submit() {
    ((BaseDialogActivity) view).showProgress();
    // Same path as loadConsents, except the request is a PUT that carries consentGroup as its
    // body.
    final MultiActionUseCase useCase = new MultiActionUseCase(this, view, DialogAction.CLOSE_USECASE, 5);
    ((ApiServiceHolder) serviceContainer).api.updateConsentsForCustomerWithBrandUsingPUT(
        "2",
        "ayyildiz",
        "my_subscription_id",
        "b2p-apps",
        consentGroup
    ).enqueue(new ConsentsCallback(useCase));
  }

  @Override
  public TrackingEvent2 getTracker() {
    return TrackingEvent2.VIEW_CONSENT;
  }

  @Override
  public void onResumeView() {
    // Every resume sends a new GET, so the list is fetched again each time the view comes back.
    loadConsents();
  }

  @Override
  public void onPauseView() {
    // NOP
  }

  @Override
  public void clearState() {
    // NOP
  }

  @Override
  public Map<String, Object> getParams() {
    // No tracking parameters; Collections.emptyMap returns an immutable map.
    return Collections.emptyMap();
  }

  @Override
  public void refresh() {
    // NOP
  }

  @Override
  public void showData(final Object data) {
    // NOP
  }

  @Override
  public void hideLoading() {
    // NOP
  }

  @Override
  public void showError() {
    // NOP
  }
}
