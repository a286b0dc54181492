/*
 * Drives the direct-debit bank-account confirmation screen: it holds the screen's state, starts
 * loading when the view resumes, and saves the entered bank data to the account API. The fragment
 * copies its flags and models in through applyState and hands itself over through showData, and
 * the calls here depend on both. Each operation shows progress and routes its outcome to a
 * BankAccountUseCaseCallback. Type 1 is used for the close use case started on resume, and type 0
 * for the PUT sent by submitBankAccount.
 */
package app.directdebit;

import localization.Localizer;
import app.locale.CountryCheckerHolder;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;
import de.symetix.mappecc.client.android.feature.directdebit.BankDataDataModel;

import error2.TrackingHelper;

import io.Logger;

import java.util.Collections;
import java.util.Map;

import repository.AccountApiRepository;
import repository.AccountCallback;
import repository.AccountRepository;
import usecase.AccountUseCase;
import repository.AccountUseCaseRegistry;
import usecase.CloseAccountUseCase;
import repository.CustomerRepository;

import tracking.TrackingEvent2;

import app.box7error.DialogAction;

public final class BankAccountPresenter implements BaseView {

    public final Localizer stringProvider;
    public final BaseView2 navigator;
    public final AccountRepository accountRepository;
    public final TrackingHelper tracker;
    /**
     * Null until showData stores the screen; the type-1 success path casts it to
     * DirectDebitConfirmationFragment, so by then it must be that fragment.
     */
    public BankAccountView view;
    public final CountryCheckerHolder ibanValidator;
    public final AccountUseCaseRegistry accountUseCases;
    public final CustomerRepository sessionProvider;

    /**
     * Set by the fragment's applyState. isRegistration selects the tracking event and button
     * label, isOwnAccount lets the holder name fall back to the customer's own name, and
     * isFromCustomerFlow picks the success dialog's button action.
     */
    public boolean isRegistration;
    public boolean isOwnAccount;

    public boolean isFromCustomerFlow;

    /**
     * Both stay null until applyState copies them from the fragment; submitBankAccount and the
     * callback dereference them without null checks.
     */
    public BankDataDataModel bankDataModel = null;
    public CustomerDataModel customerDataModel = null;


    public BankAccountPresenter(Localizer stringProvider,
                                BaseView2 callback,
                                TrackingHelper tracker,
                                AccountRepository repository,
                                CountryCheckerHolder ibanValidator,
                                AccountUseCaseRegistry accountUseCases,
                                CustomerRepository sessionProvider) {
        this.stringProvider = stringProvider;
        navigator = callback;
        accountRepository = repository;
        this.tracker = tracker;
        this.ibanValidator = ibanValidator;
        this.accountUseCases = accountUseCases;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Shows progress and hands a type-1 callback with the CLOSE_USECASE dialog action to a new
     * CloseAccountUseCase; its result lands in the callback's default branch, which fills the
     * confirmation screen. accountUseCases must be an AccountUseCase or the cast throws.
     */
    public final void closeBankAccount() {
        Logger.tree.debug("entered...");
        navigator.showProgress();
        final BankAccountUseCaseCallback useCaseCallback = new BankAccountUseCaseCallback(this, navigator, DialogAction.CLOSE_USECASE, 1);
        new CloseAccountUseCase((AccountUseCase) accountUseCases, useCaseCallback);
    }



    /**
     * Sends a new AccountModel that carries only the entered bank data to the customer's current
     * account id. It needs bankDataModel and customerDataModel with an account model set, and
     * accountRepository must be an AccountApiRepository.
     */
    public final void submitBankAccount() {
        Logger.tree.debug("entered...");
        AccountModel newAccountModel = new AccountModel();
        newAccountModel.setBankData(this.bankDataModel.getBankDataModel());

        navigator.showProgress();

        final String accountId = customerDataModel.getAccountModel().getAccountId();
        final BankAccountUseCaseCallback useCaseCallback = new BankAccountUseCaseCallback(this, navigator, DialogAction.JUST_DIALOG, 0);
        AccountApiRepository apiRepository = (AccountApiRepository) accountRepository;
        // enqueue runs the request asynchronously; AccountCallback forwards the outcome to the
        // type-0 callback, whose proceed() calls this whole method again.
        apiRepository.api.maintainAccountWithBrandUsingPUT("2", accountId, newAccountModel, "ayyildiz", "b2p-apps")
                .enqueue(new AccountCallback(useCaseCallback, apiRepository));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    /**
     * The argument is the screen, not data: it becomes the presenter's view and must implement
     * BankAccountView.
     */
    @Override
    public void showData(Object object) {
        this.view = (BankAccountView) object;
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.SETUP_RECHARGE_INFO;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }



    @Override
    public void onPauseView() {
    }

    /**
     * Every resume starts the close use case again, so the bank details card is refilled each time
     * the screen comes back.
     */
    @Override
    public void onResumeView() {
        Logger.tree.debug("entered...");
        closeBankAccount();
    }

    @Override
    public void clearState() {

    }

}
