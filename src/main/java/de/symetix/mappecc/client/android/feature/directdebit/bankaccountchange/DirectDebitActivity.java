/*
 * Hosts a BankAccountChangeFragment whose behaviour depends on flags from the launching intent.
 * onCreate copies five boolean extras into public fields. initViews then passes four of them, all
 * except topUpFlow, to the new fragment before showing it. The activity finishes itself when a
 * KillEvent of type 2 reaches onKillReceived.
 */
package de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange;

import android.content.Intent;
import android.os.Bundle;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;

import eventbus.Subscribe;

import events.KillEvent;

import bankaccountchange.BankAccountChangeFragment;

import io.Logger;

public class DirectDebitActivity extends B2PActivity<BaseView> {
    public boolean registrationMode = false;
    public boolean fromCustomerDetails = false;
    public boolean paymentChoiceFlow = false;
    public boolean topUpFlow = false;
    public boolean changeSettingsFlow = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public final int getTitleId() {
        return 0;
    }

    @Override
    public final void initViews() {
        BankAccountChangeFragment bankAccountChangeFragment = new BankAccountChangeFragment();
        bankAccountChangeFragment.registrationMode = this.registrationMode;
        bankAccountChangeFragment.fromCustomerDetails = this.fromCustomerDetails;
        bankAccountChangeFragment.paymentChoiceFlow = this.paymentChoiceFlow;
        bankAccountChangeFragment.changeSettingsFlow = this.changeSettingsFlow;
        showFragment(bankAccountChangeFragment);
    }

    @Subscribe
    public void onKillReceived(final KillEvent killEvent) {
        // Kill events of any other type are ignored, so this screen stays open for them.
        if (killEvent.type == 2) {
            Logger.tree.debug("onKillReceived() entered...");
            finish();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
                                       final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The extras are read before super.onCreate, so the flags already hold the intent's values
        // while the base class's creation code runs.
        final Bundle extras = getIntent().getExtras();
        // Without extras every flag keeps its false default, and a key missing from the extras
        // also yields false.
        if (extras != null) {
            registrationMode = extras.getBoolean("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", false);
            fromCustomerDetails = extras.getBoolean("EXTRA_DIRECT_DEBIT_FROM_CUSTOMER_DETAILS", false);
            paymentChoiceFlow = extras.getBoolean("EXTRA_DIRECT_DEBIT_PAYMENT_CHOICE_FLOW", false);
            topUpFlow = extras.getBoolean("EXTRA_DIRECT_DEBIT_TOP_UP_FLOW", false);
            changeSettingsFlow = extras.getBoolean("EXTRA_DIRECT_DEBIT_CHANGE_SETTINGS_FLOW", false);
        }
        super.onCreate(bundle);

    }
}
