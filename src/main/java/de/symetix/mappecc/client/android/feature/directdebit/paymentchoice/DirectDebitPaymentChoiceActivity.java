/*
 * Hosts the payment choice for one pack. initViews takes the PackModel from the intent and gives
 * the presenter a PackDataModel built from it. On a fresh start it also reads the confirm flag and
 * sets the presenter's isBalanceSufficient from EXTRA_FROM_HOMESCREEN. PaymentChoiceCallback later
 * reads selectedPack, calls openBankAccountChange to launch DirectDebitActivity with its flags,
 * and calls createDetailsFragment to build the confirmation screen.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.content.Intent;
import android.os.Bundle;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.DismissListener;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;

import io.Logger;

public class DirectDebitPaymentChoiceActivity extends B2PActivity<PaymentChoicePresenter> implements PaymentChoiceView {
    public PackModel selectedPack;
    public boolean goDirectlyToConfirm = false;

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
        Logger.tree.debug("entered...");
        // On restore, only the pack is read again from the intent, and the presenter's pack model is rebuilt from it.
        if (this.killedWithFragments) {
            this.selectedPack = (PackModel) getIntent().getSerializableExtra("EXTRA_SELECTED_PACKMODEL");
            PaymentChoicePresenter restoredPresenter = (PaymentChoicePresenter) this.presenter;
            restoredPresenter.packModel = new PackDataModel(this.selectedPack, restoredPresenter.tracker);
            return;
        }
        // On a fresh start both boolean flags default to false when their extras are absent, and
        // selectedPack becomes null without the pack extra.
        Intent intent = getIntent();
        this.selectedPack = (PackModel) intent.getSerializableExtra("EXTRA_SELECTED_PACKMODEL");
        this.goDirectlyToConfirm = intent.getBooleanExtra("EXTRA_GO_DIRECTLY_CHOICE_CONFIRM", false);
        PaymentChoicePresenter paymentChoicePresenter = (PaymentChoicePresenter) this.presenter;
        PackModel packModel = this.selectedPack;
        paymentChoicePresenter.packModel = new PackDataModel(packModel, paymentChoicePresenter.tracker);
        ((PaymentChoicePresenter) this.presenter).isBalanceSufficient = getIntent().getBooleanExtra("EXTRA_FROM_HOMESCREEN", false);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only these two request codes are handled; any other result is dropped, since super is
        // not called.
        if (requestCode == 7189 || requestCode == 7190) {
            DismissListener dismissListener = this.dialogListener;
            if (dismissListener != null) {
                // -1 is Activity.RESULT_OK. Success runs the pending listener's onDismiss, any
                // other result code just dismisses the dialogs, and with no listener set nothing
                // happens.
                if (resultCode == -1) {
                    dismissListener.onDismiss();
                } else {
                    dismissDialogs();
                }
            }
        }
    }

    /**
     * Opens {@link DirectDebitActivity} in payment choice registration mode.
     */
    public final void openBankAccountChange() {
        Logger.tree.debug("entered...");
        Intent intent = new Intent(this, DirectDebitActivity.class);
        // DirectDebitActivity.onCreate reads these two extras, and its other flags stay false.
        intent.putExtra("EXTRA_DIRECT_DEBIT_PAYMENT_CHOICE_FLOW", true);
        intent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", true);
        startActivity(intent);
    }

    public final PaymentChoiceConfirmationFragment createDetailsFragment() {
        PaymentChoiceConfirmationFragment paymentChoiceConfirmationFragment = new PaymentChoiceConfirmationFragment();
        Bundle bundle = new Bundle();
        // Only the pack is put here; the customer branch of PaymentChoiceCallback adds the account
        // number, holder, bank name and SEPA flag to the same bundle before showing the fragment.
        bundle.putSerializable("arg_packmodel", this.selectedPack);
        paymentChoiceConfirmationFragment.setArguments(bundle);
        return paymentChoiceConfirmationFragment;
    }

    public void setPresenter(final PaymentChoicePresenter paymentChoicePresenter) {
        this.presenter = paymentChoicePresenter;
    }
}
