package bankdata;

import android.content.Intent;

import app.box7error.DialogAction;
import app.common.ContactHotlineHelper;
import app.usecases.MultiActionUseCase;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.feature.directdebit.BankDataDataModel;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;
import localization.Localizer;
import repository.CustomerRepository;

/**
 * Loads the customer for the bank data of the direct debit; the answer is checked in
 * MultiActionUseCase kind 9, which fills customerDataModel and bankDataModel.
 */
public final class BankDataPresenter {

    public final BaseDialogActivity view;
    public final Localizer localizer;
    public final CustomerRepository customerRepository;
    public final ContactHotlineHelper errorDialogHelper;
    /** True when the bank data is loaded to register for direct debit, false to change it. */
    public boolean registerDirectDebit;
    public CustomerDataModel customerDataModel;
    public BankDataDataModel bankDataModel;

    public BankDataPresenter(BaseDialogActivity view, Localizer localizer, CustomerRepository customerRepository,
                             ContactHotlineHelper errorDialogHelper, boolean registerDirectDebit) {
        this.view = view;
        this.localizer = localizer;
        this.customerRepository = customerRepository;
        this.errorDialogHelper = errorDialogHelper;
        this.registerDirectDebit = registerDirectDebit;
    }

    public void loadCustomer() {
        view.showProgress();
        customerRepository.loadCustomer(new MultiActionUseCase(this, view, DialogAction.CLOSE_USECASE, 9));
    }

    /** The registration goes on with the bank account entry in registration mode. */
    public void continueRegistration() {
        view.hideLoading();
        Intent intent = new Intent(view, DirectDebitActivity.class);
        intent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", true);
        view.startActivity(intent);
    }
}
