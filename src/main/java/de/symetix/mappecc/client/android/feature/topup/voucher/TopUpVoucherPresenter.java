/*
 * Presenter for the voucher top-up screen. It stores the view given to showData and, when
 * showError is called, has that fragment add its voucher input view. The other lifecycle callbacks
 * do nothing, and the screen reports RECHARGE_DEBIT as its tracking key with no parameters.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import de.symetix.mappecc.client.android.common.base.BaseView;

import localization.Localizer;

import tracking.TrackingEvent2;

import java.util.Collections;
import java.util.Map;

public final class TopUpVoucherPresenter implements BaseView {
    

    public TopUpVoucherPresenter(final Localizer localizer) {

    }

    public TopUpVoucherView view;

    @Override
    public final void onResumeView() {

    }

    @Override
    public final void onPauseView() {

    }

    @Override
    public final void refresh() {

    }

    /**
     * showData must have stored the view first, and the cast requires that view to be a
     * TopUpVoucherFragment.
     */
    @Override
    public final void showError() {
        ((TopUpVoucherFragment) this.view).addVoucherInputView();
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void clearState() {

    }

    @Override
    public final void showData(Object view) {
        this.view = (TopUpVoucherView) view;
    }



    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.RECHARGE_DEBIT;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
