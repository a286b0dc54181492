/*
 * Dispatches clicks on the payment-choice screen using a type fixed at construction. Types 1 and 2
 * switch the presenter to balance or direct debit, update the legal pill, recompute the button
 * text and state, and then check the matching radio. Type 0 and every other type submit the
 * selection through the presenter.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import io.Logger;

public final class PaymentChoiceOptionClickListener implements View.OnClickListener {
    /**
     * 0 submits, 1 picks balance, 2 picks direct debit; any other value also submits.
     */
    public final int type;
    public final PaymentChoiceFragment fragment;

    public PaymentChoiceOptionClickListener(PaymentChoiceFragment paymentChoiceFragment, int i) {
        this.type = i;
        this.fragment = paymentChoiceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PaymentChoiceFragment.ZERO;
                ((PaymentChoiceFragmentPresenter) this.fragment.presenter).submitSelection();
                return;
            case 1:
                int i2 = PaymentChoiceFragment.ZERO;
                PaymentChoiceFragmentPresenter paymentChoiceFragmentPresenter = (PaymentChoiceFragmentPresenter) this.fragment.presenter;
                Logger.log.debug("entered...", new Object[0]);
                paymentChoiceFragmentPresenter.balancePayment = true;
                paymentChoiceFragmentPresenter.selectedMethod = PackModel.PaymentMethodEnum.BALANCE;
                ((PaymentChoiceFragment) paymentChoiceFragmentPresenter.view).showLegalPill(false);
                paymentChoiceFragmentPresenter.updateButtonText();
                paymentChoiceFragmentPresenter.updateButtonState();
                this.fragment.setRadioChecked(true, false);
                return;
            case 2:
                int i3 = PaymentChoiceFragment.ZERO;
                PaymentChoiceFragmentPresenter paymentChoiceFragmentPresenter2 = (PaymentChoiceFragmentPresenter) this.fragment.presenter;
                Logger.log.debug("entered...", new Object[0]);
                paymentChoiceFragmentPresenter2.balancePayment = false;
                paymentChoiceFragmentPresenter2.selectedMethod = PackModel.PaymentMethodEnum.DIRECT_DEBIT;
                // The pill is shown only when switching away from the pack's current method and
                // the localized flag allows it; if the pack already pays by direct debit, the pill
                // keeps its current visibility.
                if (paymentChoiceFragmentPresenter2.selectedMethod != paymentChoiceFragmentPresenter2.packData.getPaymentMethod()) {
                    ((PaymentChoiceFragment) paymentChoiceFragmentPresenter2.view).showLegalPill(((MoeLocalizer) paymentChoiceFragmentPresenter2.localizer).getBoolean(R.string.properties_directDebit_isLegalPillEnable, false));
                }
                paymentChoiceFragmentPresenter2.updateButtonText();
                paymentChoiceFragmentPresenter2.updateButtonState();
                // Setting both radios explicitly unchecks the other option.
                this.fragment.setRadioChecked(false, true);
                return;
            // Type 3, set in onPauseView for the non-home-screen flow, ends up here.
            default:
                int i4 = PaymentChoiceFragment.ZERO;
                ((PaymentChoiceFragmentPresenter) this.fragment.presenter).submitSelection();
                return;
        }
    }
}
