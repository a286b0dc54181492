/*
 * Receives the results of the overview's two requests and feeds them back into the presenter.
 * kind, fixed by which constructor is used, picks the branch. Kind 1 turns the customer result
 * into presenter and adapter state and then starts the invoice fetch with itself as handler. Kind
 * 0 confirms a saved dedicated bill option, re-renders and shows a success dialog. proceed repeats
 * the request that matches the kind.
 */
package invoices.overview;

import timber.log.Timber;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;

import dialog.DialogIconType;

import localization.Localizer;

import usecase.UseCaseRunner;

public final class VallaVioCallback extends Box7ResultHandler {
    // 0: result of the dedicated bill option update, 1: result of loading the customer
    public final int kind;
    public final VallaVioPresenter presenter;

    /**
     * Two-argument form, used for the dedicated bill update; the base handler gets no dialog
     * action.
     */
    public VallaVioCallback(VallaVioPresenter vallaVioPresenter, VallaVioView vallaVioView) {
        super(vallaVioView);
        this.kind = 0;
        this.presenter = vallaVioPresenter;
    }

    public VallaVioCallback(VallaVioPresenter vallaVioPresenter, VallaVioView vallaVioView, DialogAction dialogAction) {
        super(vallaVioView, dialogAction);
        this.kind = 1;
        this.presenter = vallaVioPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        VallaVioPresenter vallaVioPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                {
                    ((BaseDialogActivity) vallaVioPresenter.view).hideProgress();
                    // Only on success does the shown option take the value that was sent, so a
                    // failed update leaves dedicatedBill as it was.
                    vallaVioPresenter.dedicatedBill = vallaVioPresenter.dedicatedBillSaved;
                    vallaVioPresenter.renderItems();
                    ((BaseDialogActivity) vallaVioPresenter.view).showIconDialog(R.string.popup_success_switch_bill_option_header,
                            R.string.popup_success_switch_bill_option_text, null, 0, DialogIconType.SUCCESS);
                    return;
                }
            default:
                {
                    CustomerModel customerModel = (CustomerModel) result;
                    Timber.d("entered...");
                    if (customerModel != null) {
                        // The model is wrapped with the presenter's localizer; a null result
                        // clears the customer, and the bank data handed to the adapter below then
                        // becomes null too.
                        vallaVioPresenter.customer = new CustomerDataModel(customerModel, vallaVioPresenter.localizer);
                    } else {
                        vallaVioPresenter.customer = null;
                    }
                    BankDataModel bankDataModel = vallaVioPresenter.customer != null
                            ? vallaVioPresenter.customer.getBankDataModel() : null;
                    VallaVioActivity activity = (VallaVioActivity) vallaVioPresenter.view;
                    // Set before fetchInvoices, so the adapter already holds the bank data and
                    // localizer when the create-state row is created.
                    activity.adapter.bankDataModel = bankDataModel;
                    Localizer localizer = vallaVioPresenter.localizer;
                    activity.adapter.localizer = localizer;
                    // Passing this handler along lets the invoice request carry it inside its own
                    // callback.
                    vallaVioPresenter.fetchInvoices(this);
                    return;
                }
        }
    }

    @Override
    public final void proceed() {
        VallaVioPresenter vallaVioPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // Sends the update again with the same saved value.
                vallaVioPresenter.updateDedicatedBillOption();
                return;
            default:
                {
                    // Same sequence as the first load in bindViews: progress dialog, then a fresh
                    // kind 1 callback for the customer use case.
                    VallaVioView view = vallaVioPresenter.view;
                    ((BaseDialogActivity) view).showProgressDialog();
                    VallaVioCallback callback = new VallaVioCallback(vallaVioPresenter, view, DialogAction.CLOSE_USECASE);
                    ((UseCaseRunner) vallaVioPresenter.useCase).execute(callback);
                    return;
                }
        }
    }
}
