/*
 * Receives the results of the bank-account screen's two operations and reacts according to the
 * type chosen by BankAccountPresenter: 0 for the account PUT, any other value for the close use
 * case started on resume. onSuccess, proceed and logResult each branch on that type. The generic
 * dialog and logging handling comes from Box7ResultHandler, through the view and dialog action
 * passed to super. Success writes into the presenter's state and the screen's widgets, so the
 * presenter's models, flags and view must already be set.
 */
package app.directdebit;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import java.util.AbstractMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;

import dialog.DialogIconType;

import mapper.ErrorMapper;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

import app.locale.CountryCheckerHolder;

import io.LogTree;
import io.Logger;

import repository.CustomerRepositoryImpl;

import result.Box7Result;

import text.TextUtils2;

import app.common.StringFormatUtils;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;

import v4.CreditViewModel;

public final class BankAccountUseCaseCallback extends Box7ResultHandler {
    // 0: saving the bank account, 1: loading the top-up configuration
    public final int type;
    public final BankAccountPresenter presenter;

    /**
     * type is not range-checked; any value other than 0 takes the same path as 1 in every switch.
     */
    public BankAccountUseCaseCallback(BankAccountPresenter presenter,
                                      BaseView2 view,
                                      DialogAction box7DialogUseCaseRetryAction,
                                      int type) {

        super(view, box7DialogUseCaseRetryAction);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0: {
                Logger.tree.debug("entered...");
                // The account returned by the API replaces the customer's account model, so later
                // reads of customerDataModel.getAccountModel() see the saved account.
                presenter.customerDataModel.setAccountModel((AccountModel) response);
                UserSessionCache sessionCache = ((CustomerRepositoryImpl) presenter.sessionProvider).sessionCache;
                // Drops the cached customer from the shared session cache after the account has
                // changed.
                sessionCache.setCustomer(null);

                final UserModel user = sessionCache.user;
                user.getMultiLoginManagedContact();
                user.getMultiLoginManagedContact();
                ConfirmListener buttonAction;
                // In the customer flow, the OK button dispatches action 12 to the screen.
                // Otherwise it goes through a B2PNavigationCallback on the base view with argument
                // 1.
                if (presenter.isFromCustomerFlow) {
                    buttonAction = new CallbackDispatcher(12, presenter.view);
                } else {
                    B2PNavigationCallback b2pNavigationCallback = new B2PNavigationCallback(view, 1);
                    buttonAction = b2pNavigationCallback;
                }
                view.showDualIconDialog(R.string.popup_success_directdebit_add_ban_header,
                        R.string.popup_success_directdebit_add_ban_text, buttonAction, R.string.popup_generic_ok, null, 0, DialogIconType.SUCCESS);
                view.dismissDialogs();

                ((AnalyticsTracker) presenter.tracker).trackScreen(TrackingEvent2.CONFIRM_BANK_ACCOUNT);
                return;
            }
            default: {
                LogTree log = Logger.tree;
                log.debug("entered...");
                view.dismissDialogs();
                log.debug("entered...");
                String formattedIban = StringFormatUtils.groupInFours(presenter.bankDataModel.getBankDataModel().getIban());
                // bankName is used with contains() below, so it must not be null here.
                String bankName = TextUtils2.nullToEmpty(presenter.bankDataModel.getBankDataModel().getBankName());
                String accountHolderName = "";
                CountryCheckerHolder ibanValidator = presenter.ibanValidator;
                // A bank name containing this fixed string is shown only when the IBAN passes the
                // German country-code check; otherwise the name is blanked and the card shows
                // none.
                if (bankName.contains("Deutsche Bank")) {
                    String iban = presenter.bankDataModel.getBankDataModel().getIban();
                    if (!ibanValidator.checker.isGermanCountryCode(iban)) {
                        bankName = "";
                    }
                }
                // Holder name priority: first the name stored with the bank data, if it is present
                // and non-empty. Next, for the customer's own account, the customer's name.
                // Otherwise the name is left empty and a warning is logged.
                CustomerDataModel customerDataModel = presenter.customerDataModel;
                if (customerDataModel.getBankDataModel().getAccountHolder() != null
                        && !TextUtils2.isEmpty(customerDataModel.getBankDataModel().getAccountHolder().getAccountHolderName())) {
                    accountHolderName = customerDataModel.getBankDataModel().getAccountHolder().getAccountHolderName();
                } else if (presenter.isOwnAccount) {
                    CustomerModel customerModel = customerDataModel.getCustomerModel();
                    CreditViewModel customerHolder = new CreditViewModel(14, customerModel);
                    String firstName = ((CustomerModel) customerHolder.value).getFirstName();
                    String lastName = ((CustomerModel) customerHolder.value).getLastName();
                    // First name "A" and last name "B" give "A B"; a single non-empty part is used
                    // alone, and with neither the holder name stays empty.
                    if (TextUtils2.isNotEmpty(firstName) && TextUtils2.isNotEmpty(lastName)) {
                        accountHolderName = firstName + " " + lastName;
                    } else if (TextUtils2.isNotEmpty(firstName)) {
                        accountHolderName = firstName;
                    } else if (TextUtils2.isNotEmpty(lastName)) {
                        accountHolderName = lastName;
                    }
                } else {
                    log.warn("bankDataModel.getAccountHolder()?.getAccountHolderName() is null or empty, but account owner != customer?!");
                }
                ((DirectDebitConfirmationFragment) presenter.view).bankDetailsCardView.setBankDetails(accountHolderName, formattedIban, bankName);
                int buttonTextResId;
                // Registration gets the activate label; every other case gets the
                // change-and-activate label.
                if (presenter.isRegistration) {
                    buttonTextResId = R.string.screen_bank_account_ack_activate;
                } else {
                    buttonTextResId = R.string.screen_bank_account_ack_change_activate;
                }
                String buttonText = ((MoeLocalizer) presenter.stringProvider).getString(buttonTextResId);
                ((DirectDebitConfirmationFragment) presenter.view).acceptButton.setText(buttonText);
                return;
            }
        }
    }

    /**
     * Re-runs the operation this callback belongs to: type 0 submits the bank account again, and
     * any other type restarts the close use case. Either call builds a fresh callback.
     */
    @Override
    public final void proceed() {
        switch (type) {
            case 0:
                presenter.submitBankAccount();
                return;
            default:
                presenter.closeBankAccount();
                return;
        }
    }

    @Override
    public final void logResult(Box7Result errorModelBox7Result, Object accountCreationResponseModel) {
        switch (type) {
            case 0: {
                super.logResult(errorModelBox7Result, accountCreationResponseModel);
                Logger.tree.debug("entered...");

                TrackingEvent trackingEvent;
                if (this.presenter.isRegistration) {
                    trackingEvent = TrackingEvent.REGISTER_DIRECT_DEBIT;
                } else {
                    trackingEvent = TrackingEvent.CHANGE_BANK_ACCOUNT;
                }

                // The raw error is mapped to the domain ErrorModel only when present, so a
                // successful result sends a null error.
                ErrorModel errorModel = (ErrorModel) errorModelBox7Result.error;
                de.symetix.mappecc.client.common.domain.models.ErrorModel newErrorModel = null;
                if (errorModel != null) {
                    newErrorModel = ErrorMapper.map(errorModel);
                }

                // Analytics values are strings, so the own-account flag is sent as yes or no.
                final String isOwnAccal = this.presenter.isOwnAccount ? ("yes") : ("no");

                AccountModel accountModel = this.presenter.customerDataModel.getAccountModel();
                String paymentType;
                // A null payment type becomes empty, which falls through to the XX origin below.
                if (accountModel.getPaymentType() == null) {
                    paymentType = "";
                } else {
                    paymentType = accountModel.getPaymentType();
                }
                String accountOrigin;
                // The origin is the IBAN's two-letter prefix for direct debit (an IBAN starting
                // "DE" gives "DE"), creditCard for cards, and XX otherwise. substring needs at
                // least two IBAN characters.
                if (paymentType.equals("DIRECT_DEBIT")) {
                    accountOrigin = accountModel.getBankData().getIban().substring(0, 2);
                } else if (paymentType.equals("CREDITCARD")) {
                    accountOrigin = "creditCard";
                } else {
                    accountOrigin = "XX";
                }

                // Map.ofEntries builds an immutable map and rejects null values; both values here
                // are always non-null.
                Map<String, String> paramMap = Map.ofEntries(new AbstractMap.SimpleEntry<>("isOwnAccount", isOwnAccal),
                        new AbstractMap.SimpleEntry<>("accountOrigin", accountOrigin));

                ((AnalyticsTracker) presenter.tracker).trackEvent(trackingEvent, paramMap, newErrorModel, errorModelBox7Result.isSuccessful());
                return;
            }
            default:
                super.logResult(errorModelBox7Result, accountCreationResponseModel);
                return;
        }
    }
}
