/*
 * Presenter for the customer SIM card page. Its one action is in hideLoading, which asks the
 * activity behind the stored view to show a new CustomerSimCardFragment. Every other data and
 * lifecycle method does nothing, tracking is turned off and no parameters are reported.
 */
package app.simcard;

import de.symetix.mappecc.client.android.feature.customer.simcard.CustomerSimCardActivity;

import java.util.Collections;
import java.util.Map;

import simcard.CustomerSimCardFragment;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Customer sim card page presenter
 */

public final class CustomerSimCardPresenter implements CustomerSimCardContract {

    /**
     * Must be a CustomerSimCardActivity at runtime, or hideLoading throws ClassCastException.
     */
    public final CustomerSimCardView customerSimCardView;

    /**
     * Presenter initialization
     *
     * @param customerSimCardView CustomerSimCardView
     */
    public CustomerSimCardPresenter(final CustomerSimCardView customerSimCardView) {
        Intrinsics.checkNotNullParameter(customerSimCardView, "customerSimCardView");
        this.customerSimCardView = customerSimCardView;
    }

    @Override
    public void showData(final Object data) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void hideLoading() {
        ((CustomerSimCardActivity) customerSimCardView).showFragment(new CustomerSimCardFragment());
    }
}
