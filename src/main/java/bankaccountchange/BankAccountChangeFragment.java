/*
 * Every resume reloads the customer, and the next button posts the space-stripped IBAN for
 * validation; on success the entered data, merged with the validation answer, and the loaded
 * customer go into a new confirmation fragment that the host activity shows. Both calls show
 * progress first and hide it on success, and their retry hook reruns the same call.
 */
package bankaccountchange;

import android.view.View;
import android.widget.EditText;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.apis.BankaccountsApi;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataValidationModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.feature.directdebit.BankDataDataModel;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.directdebit.DirectDebitConfirmationFragment;
import repository.CustomerRepository;
import repository.RepositoryCallback;
import result.Box7Result;

/**
 * The bank account screen of the direct debit flow. The hosting DirectDebitActivity copies its
 * flow flags into it before showing it. It loads the customer, has the backend check the IBAN the
 * user types (bankaccounts/validation) and hands the checked bank data to the confirmation
 * (DirectDebitConfirmationFragment); a refused IBAN gets the app's error dialog.
 */
public final class BankAccountChangeFragment extends BaseFragment<BaseView> {

    /**
     * Passed on as the confirmation's isRegistration.
     */
    public boolean registrationMode;
    /**
     * Passed on as the confirmation's isFromCustomerFlow.
     */
    public boolean fromCustomerDetails;
    public boolean paymentChoiceFlow;
    public boolean changeSettingsFlow;

    /** Set by injection (DirectDebitInjector). */
    public BankaccountsApi bankAccountsApi;
    public CustomerRepository customerRepository;

    /**
     * Null until the customer load in onResume succeeds; the confirmation receives whatever value
     * it holds when validation returns.
     */
    public CustomerDataModel customerData;
    public EditText ibanInput;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bank_account_change;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_add_ban_title;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void bindViews(View view) {
        ibanInput = view.findViewById(R.id.et_bank_account_iban);
        view.findViewById(R.id.bt_bank_account_next).setOnClickListener(button -> checkIban());
    }

    @Override
    public final void onResume() {
        super.onResume();
        showProgress();
        // CLOSE_USECASE is given to the result handler for failures of this load, while the IBAN
        // check uses JUST_DIALOG.
        customerRepository.loadCustomer(new Box7ResultHandler((BaseView2) getActivity(), DialogAction.CLOSE_USECASE) {
            @Override
            public void onSuccess(Object data) {
                hideProgress();
                customerData = new CustomerDataModel((CustomerModel) data, localizer);
            }

            @Override
            public void proceed() {
                // A retry reruns all of onResume, including showing progress and loading again.
                onResume();
            }
        });
    }

    /** Has the backend check the typed IBAN; a valid one goes on to the confirmation. */
    public final void checkIban() {
        final BankDataModel bankData = new BankDataModel();
        // Only spaces are removed, e.g. "AB12 3456 78" becomes "AB12345678"; other separators
        // reach the backend as typed.
        bankData.setIban(ibanInput.getText().toString().replace(" ", ""));
        showProgress();
        // The fixed first, second and fourth arguments go to the API unchanged; the handler is
        // wrapped in a RepositoryCallback for the queued call.
        bankAccountsApi.validateBankAccountWithBrandUsingPOST("2", "ayyildiz", bankData, "b2p-apps").enqueue(new RepositoryCallback<>(
                new Box7ResultHandler((BaseView2) getActivity(), DialogAction.JUST_DIALOG) {
                    @Override
                    public void onSuccess(Object data) {
                        hideProgress();
                        BankDataDataModel checked = new BankDataDataModel(bankData);
                        // Values from the validation answer are merged into the model built from
                        // the typed IBAN.
                        checked.mergeBankDataModels((BankDataValidationModel) data);
                        DirectDebitConfirmationFragment confirmation = new DirectDebitConfirmationFragment();
                        confirmation.isRegistration = registrationMode;
                        // This screen always marks the account as the user's own.
                        confirmation.isOwnAccount = true;
                        confirmation.isFromCustomerFlow = fromCustomerDetails;
                        confirmation.bankDataModel = checked;
                        confirmation.customerDataModel = customerData;
                        hostActivity.showFragment(confirmation);
                    }

                    /** The backend refuses the IBAN: the app's error dialog, and the input stays open. */
                    @Override
                    public void handleNonFatal(Box7Result result) {
                        // Progress is hidden here too, since onSuccess is not reached.
                        hideProgress();
                        handleGenericError();
                    }

                    @Override
                    public void proceed() {
                        // The retry re-reads the input field, so edits made in the meantime are
                        // sent.
                        checkIban();
                    }
                }));
    }
}
