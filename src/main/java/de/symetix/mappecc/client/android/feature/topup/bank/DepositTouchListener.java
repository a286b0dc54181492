/*
 * Touch handler for one deposit card that makes it the only selected amount on the bank top-up
 * screen.
 */
package de.symetix.mappecc.client.android.feature.topup.bank;

import timber.log.Timber;

import android.view.MotionEvent;
import android.view.View;

import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;

import app.deposit.DepositSelectorView;

public final class DepositTouchListener implements View.OnTouchListener {
    public final DepositSelectorView deposit;
    public final MoneyModel money;
    public final TopUpBankFragment fragment;

    public DepositTouchListener(TopUpBankFragment bf, DepositSelectorView deposit, MoneyModel money) {
        this.fragment = bf;
        this.deposit = deposit;
        this.money = money;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Timber.d("entered...");

        // Every card is cleared first so that only this card ends up selected. The fragment's
        // presenter must be a TopUpBankModel whose deposits list has already been filled.
        for (DepositSelectorView dep : ((TopUpBankModel) fragment.presenter).deposits) {
            dep.applySelectedState(false);
        }

        deposit.applySelectedState(true);
        ((TopUpBankModel) fragment.presenter).selectedAmount = money;
        fragment.nextButton.setEnabled(true);

        // Returning false leaves the event unconsumed, so the view still handles it. This runs on
        // every motion event, not only on a finished tap.
        return false;
    }
}
