/*
 * Receives the results of the payment choice presenter's use cases, with callbackType choosing the
 * branch in every method. proceed starts the work for its type: 0 loads the balance, 1 reloads the
 * customer, 2 pays by direct debit and any other value pays from the balance. onSuccess turns a
 * balance into the payment choice fragment, and a customer into a dialog, a bank-account screen, a
 * payment or a confirmation. Any type other than 0 and 1 goes to onComplete, and logResult clears
 * the presenter's timeout handler for types 2 and up.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.os.Bundle;
import android.text.SpannableString;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.email.ClickDispatcher;
import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;
import dialog.DialogIconType;
import result.Box7Result;
import syvizo.SyviZoChecker;
import usecase.UseCaseInteractor;
import usecase.UseCaseRunner;

import io.LogTree;
import io.Logger;

public final class PaymentChoiceCallback extends Box7ResultHandler {
    /**
     * Fixed per instance; it selects the branch in onSuccess, proceed and onComplete, and decides
     * whether logResult clears the timeout.
     */
    public final int callbackType;
    public final PaymentChoicePresenter presenter;

    public PaymentChoiceCallback(final PaymentChoicePresenter paymentChoicePresenter,
                                 final BaseView2 baseActivityCallback, final int callbackType) {
        super(baseActivityCallback);
        this.callbackType = callbackType;
        this.presenter = paymentChoicePresenter;
    }

    @Override
    public final void onSuccess(final Object obj) {
        int callbackType = this.callbackType;
        BaseView2 baseActivityCallback = this.view;
        PaymentChoicePresenter paymentChoicePresenter = this.presenter;
        switch (callbackType) {
            case 0:
                BalanceModel balanceModel = (BalanceModel) obj;
                Logger.tree.debug("entered...");
                DirectDebitPaymentChoiceActivity directDebitPaymentChoiceActivity = (DirectDebitPaymentChoiceActivity) paymentChoicePresenter.view;
                // Without a selected pack no payment choice can be shown, so a dialog action is
                // offered instead; in both cases the dialogs are dismissed afterwards.
                if (directDebitPaymentChoiceActivity.selectedPack != null) {
                    PaymentChoiceFragment balancePaymentFragment = new PaymentChoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_packmodel",
                            directDebitPaymentChoiceActivity.selectedPack);
                    bundle.putBoolean("arg_isfromhomescreen",
                            directDebitPaymentChoiceActivity.getIntent().getBooleanExtra("EXTRA_FROM_HOMESCREEN", false));
                    // The fragment gets the pack, the home-screen flag read again from the intent,
                    // and the freshly loaded balance.
                    bundle.putSerializable("arg_balancemodel", balanceModel);
                    balancePaymentFragment.setArguments(bundle);
                    directDebitPaymentChoiceActivity.showFragment(balancePaymentFragment);
                } else {
                    directDebitPaymentChoiceActivity.showDialogAction(new ClickDispatcher(12, directDebitPaymentChoiceActivity));
                }
                baseActivityCallback.dismissDialogs();
                return;
            case 1:
                CustomerModel customerModel = (CustomerModel) obj;
                LogTree logTree = Logger.tree;
                logTree.debug("entered...");
                // The customer data is stored on the presenter first, because every later check
                // and the confirmation details read it from there.
                paymentChoicePresenter.customerData = CustomerDataModel.newInstance(paymentChoicePresenter.tracker, customerModel);
                baseActivityCallback.dismissDialogs();
                // Unless the login preference "network_login" is set, a customer for whom
                // SyviZoChecker forbids top-ups gets the hotline dialog and the flow stops here.
                if (!paymentChoicePresenter.loginPrefs.prefs.getBoolean("network_login", false)
                        && SyviZoChecker.isAccountTopUpForbidden(paymentChoicePresenter.customerData)) {
                    paymentChoicePresenter.bookingProvider.showHotlineDialog(paymentChoicePresenter.router,
                            R.string.b2plabel_dialog_advice,
                            R.string.b2perror_syvizo_paymentData_text,
                            new B2PNavigationCallback(paymentChoicePresenter.router, 2));
                    return;
                }
                CustomerDataModel customerDataModel = paymentChoicePresenter.customerData;
                if (customerDataModel != null) {
                    if (customerDataModel.getBankDataModel() != null) {
                        // Example: ordinal 1 shows the in-progress text dialog; ordinal 0, 2 or
                        // any value but 3 opens the bank account change; ordinal 3 pays by direct
                        // debit when isBalanceSufficient is set and otherwise shows the
                        // confirmation fragment.
                        int ordinal = paymentChoicePresenter.customerData.getBankDataModel().getDirectDebitStatus().ordinal();
                        PaymentChoiceView view2 = paymentChoicePresenter.view;
                        if (ordinal == 1) {
                            final MoeLocalizer moeLocalizer = (MoeLocalizer) paymentChoicePresenter.tracker;
                            paymentChoicePresenter.router.showTextDialog(null,
                                    new SpannableString(moeLocalizer.getString(R.string.popup_error_recharge_registration_in_progress_text)),
                                    new CallbackDispatcher(14, paymentChoicePresenter), 0, DialogIconType.FAILURE);
                            return;
                        } else if (ordinal != 3) {
                            ((DirectDebitPaymentChoiceActivity) view2).openBankAccountChange();
                            return;
                        } else if (paymentChoicePresenter.isBalanceSufficient) {
                            paymentChoicePresenter.payWithDirectDebit();
                            return;
                        } else {
                            paymentChoicePresenter.packModel.getFormattedPackPrice();
                            String accountNumber = paymentChoicePresenter.customerData.getAccountNumber();
                            String accountHolderName = paymentChoicePresenter.customerData.getBankDataModel().getAccountHolder().getAccountHolderName();
                            String bankName = paymentChoicePresenter.customerData.getBankDataModel().getBankName();
                            DirectDebitPaymentChoiceActivity directDebitPaymentChoiceActivity2 = (DirectDebitPaymentChoiceActivity) view2;
                            logTree.debug("entered...");
                            // The details fragment already carries the pack; the account number,
                            // holder name and bank name are added to its arguments, and arg_issepa
                            // is set to true.
                            PaymentChoiceConfirmationFragment createDetailsFragment = directDebitPaymentChoiceActivity2.createDetailsFragment();
                            createDetailsFragment.getArguments().putString("arg_account_number", accountNumber);
                            createDetailsFragment.getArguments().putString("arg_account_owner", accountHolderName);
                            createDetailsFragment.getArguments().putString("arg_bank_identifier", bankName);
                            createDetailsFragment.getArguments().putSerializable("arg_issepa", Boolean.TRUE);
                            directDebitPaymentChoiceActivity2.showFragment(createDetailsFragment);
                            return;
                        }
                    }
                }
                // Reached when there is no customer data or no bank data, in which case a
                // navigation dialog action is shown instead.
                paymentChoicePresenter.router.showDialogAction(new B2PNavigationCallback(paymentChoicePresenter.router, 3));
                return;
            // Case 2 and the default case run the same onComplete, which tells them apart by
            // callbackType.
            case 2:
                onComplete();
                return;
            default:
                onComplete();
                return;
        }
    }

    @Override
    public final void proceed() {
        int callbackType = this.callbackType;
        PaymentChoicePresenter paymentChoicePresenter = this.presenter;
        switch (callbackType) {
            case 0: {
                Logger.tree.debug("entered...");
                BaseView2 router = paymentChoicePresenter.router;
                // Progress is shown before the interactor starts; the type-0 callback later
                // receives the balance in onSuccess and dismisses the dialogs there.
                router.showProgress();
                ((UseCaseInteractor) paymentChoicePresenter.interactor).execute(new PaymentChoiceCallback(paymentChoicePresenter, router, 0));
                return;
            }
            case 1: {
                BaseView2 router = paymentChoicePresenter.router;
                router.showProgress();
                UseCaseRunner useCaseRunner = (UseCaseRunner) paymentChoicePresenter.dialogHelper;
                UserSessionCache userSessionCache = useCaseRunner.sessionCache;
                // The cached customer is cleared before the runner executes. The callback built
                // with DialogAction.CLOSE_USECASE has type 1, so its onSuccess takes the customer
                // branch.
                userSessionCache.setCustomer(null);
                UserModel userModel = userSessionCache.user;
                userModel.getMultiLoginManagedContact();
                userModel.getMultiLoginManagedContact();
                useCaseRunner.execute(new PaymentChoiceCallback(paymentChoicePresenter, router, DialogAction.CLOSE_USECASE));
                return;
            }
            case 2:
                paymentChoicePresenter.payWithDirectDebit();
                return;
            // Type 3 and any other unlisted type pay from the balance.
            default:
                paymentChoicePresenter.payWithBalance();
                return;
        }
    }

    /** The answer of a pack change (types 2 and 3) ends its duration warning. */
    @Override
    public final void logResult(final Box7Result result, final Object data) {
        super.logResult(result, data);
        // Any type from 2 upward clears the handler when one exists, while types 0 and 1 leave it
        // alone; removeCallbacksAndMessages(null) drops all of its pending callbacks and messages.
        if (callbackType >= 2 && presenter.timeoutHandler != null) {
            presenter.timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void onComplete() {
        int callbackType = this.callbackType;
        PaymentChoicePresenter paymentChoicePresenter = this.presenter;
        BaseView2 baseActivityCallback = this.view;
        switch (callbackType) {
            // Type 2, whose proceed pays by direct debit, shows the success popup with TRUE, and
            // every other type shows it with FALSE. Both first dismiss the dialogs and afterwards
            // rerun fetchUseCase with null input.
            case 2:
                baseActivityCallback.dismissDialogs();
                paymentChoicePresenter.showSuccessPopup(Boolean.TRUE);
                paymentChoicePresenter.fetchUseCase.execute(null);
                return;
            default:
                baseActivityCallback.dismissDialogs();
                paymentChoicePresenter.showSuccessPopup(Boolean.FALSE);
                paymentChoicePresenter.fetchUseCase.execute(null);
                return;
        }
    }

    /**
     * Always sets type 1 and passes the dialog action to the base handler; proceed case 1 builds
     * its callback with this form.
     */
    public PaymentChoiceCallback(final PaymentChoicePresenter paymentChoicePresenter,
                                 final BaseView2 baseActivityCallback, final DialogAction dialogAction) {
        super(baseActivityCallback, dialogAction);
        this.callbackType = 1;
        this.presenter = paymentChoicePresenter;
    }
}
