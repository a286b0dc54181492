/*
 * Drives the recharge choice screen. showData receives the view; onPauseView casts it to
 * TopUpChoiceFragment and sets two card visibilities: additional payment from a localizer boolean,
 * bank from isDirectDebitEnabled, which the fragment writes in onCreateView. The tracker is
 * RECHARGE_CHOICE with an empty parameter map, and the other lifecycle callbacks do nothing.
 */
package de.symetix.mappecc.client.android.feature.topup.choice;

import android.view.View;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import topupchoice.TopUpChoiceView;

import tracking.TrackingEvent2;

import java.util.Collections;
import java.util.Map;

public final class TopUpChoicePresenter implements BaseView {

    public final Localizer settings;
    /**
     * Set only by showData; onPauseView needs it to be a TopUpChoiceFragment whose views are
     * already bound.
     */
    public TopUpChoiceView view;

    /**
     * Written by TopUpChoiceFragment.onCreateView from its "directDebit" argument.
     */
    public boolean isDirectDebitEnabled;

    public TopUpChoicePresenter(Localizer settings) {
        this.settings = settings;
    }

    @Override
    public void showData(Object data) {
        view = (TopUpChoiceView) data;
    }

    @Override
    public void clearState() {
        // empty
    }

    @Override
    public void showError() {
        // empty
    }

    @Override
    public void refresh() {
        // empty
    }

    @Override
    public void hideLoading() {
        // empty
    }

    @Override
    public Map getParams() {
        // Collections.emptyMap is immutable, so callers cannot add parameters to it.
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.RECHARGE_CHOICE;
    }

    @Override
    public void onPauseView() {
        // false is passed as the fallback, so the additional-payment card stays hidden unless the
        // setting is explicitly true.
        final boolean isAdditionalPaymentEnabled = ((MoeLocalizer) settings).getBoolean(R.string.screen_recharge_selector_selection_additionalpayment_activated, false);
        if (isAdditionalPaymentEnabled) {
            ((TopUpChoiceFragment) view).cellCardViewAdditionalPayment.setVisibility(View.VISIBLE);
        } else {
            ((TopUpChoiceFragment) view).cellCardViewAdditionalPayment.setVisibility(View.GONE);
        }

        if (isDirectDebitEnabled) {
            ((TopUpChoiceFragment) view).cellDirectDebit.setVisibility(View.VISIBLE);
        } else {
            ((TopUpChoiceFragment) view).cellDirectDebit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResumeView() {
        // empty
    }
}
