/*
 * Coordinates the direct-debit payment choice activity: on resume it either opens the details
 * fragment at once or fetches the balance with a type-0 callback. The two pay methods send a
 * ChangePackModel carrying the current pack's service item code and the chosen payment method, use
 * callback type 3 for balance and 2 for direct debit, and arm a delayed duration warning.
 * showSuccessPopup chooses between a bonus-specific and a generic success dialog. refresh cancels
 * pending warnings, and most other BaseView methods do nothing.
 */
package de.symetix.mappecc.client.android.feature.directdebit.paymentchoice;

import android.os.Handler;

import androidx.activity.e_2;

import app.common.ContactHotlineHelper;

import callback.UseCaseHandler;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.ChangePackModel;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel;
import dialog.DialogIconType;
import localization.Localizer;
import io.Logger3;
import io.LogTree;
import app.loginprefs.LoginSelectionStore;
import tracking.TrackingEvent2;
import syvizo.SyviZoChecker;

import java.util.Collections;
import java.util.Map;

import repository.AccountRepository2;
import repository.CustomerRepository;
import repository.PackBookingRepository;
import repository.PaymentChoiceInteractor;
import repository.PaymentRepository;

public final class PaymentChoicePresenter implements BaseView {

    public final CustomerRepository dialogHelper;
    public final PaymentChoiceView view;
    public final BaseView2 router;
    public final PaymentRepository interactor;
    public final AccountRepository2 useCase;
    public final Localizer tracker;
    public final LoginSelectionStore loginPrefs;
    public final ContactHotlineHelper bookingProvider;
    public final SyviZoChecker emailVerificationUseCase;
    public final UseCaseHandler fetchUseCase;

    /**
     * Must be set before either pay method or showSuccessPopup runs, since all of them dereference
     * it without a null check.
     */
    public PackDataModel packModel;
    public CustomerDataModel customerData;
    public BalanceModel balanceModel;
    public boolean isBalanceSufficient;
    /** Holds the duration warning of a pack change until its answer arrives. */
    public Handler timeoutHandler;

    public PaymentChoicePresenter(final PaymentChoiceView view, final BaseView2 router, final PaymentRepository interactor,
                                  final CustomerRepository dialogHelper, final AccountRepository2 useCase,
                                  final Localizer tracker, final LoginSelectionStore stringProvider,
                                  final ContactHotlineHelper bookingProvider,
                                  final SyviZoChecker emailVerificationUseCase,
                                  final DrataNoInformationModel bookingInfo, final UseCaseHandler fetchUseCase) {
        this.view = view;
        this.router = router;
        this.dialogHelper = dialogHelper;
        this.interactor = interactor;
        this.useCase = useCase;
        this.tracker = tracker;
        this.loginPrefs = stringProvider;
        this.bookingProvider = bookingProvider;
        this.emailVerificationUseCase = emailVerificationUseCase;
        this.fetchUseCase = fetchUseCase;
    }

    @Override
    public void onResumeView() {
        Object[] args = new Object[0];
        LogTree logger = Logger3.tree;
        logger.debug("entered...", args);
        // The view must be a DirectDebitPaymentChoiceActivity; its goDirectlyToConfirm flag skips
        // the balance fetch.
        if (((DirectDebitPaymentChoiceActivity) view).goDirectlyToConfirm) {
            ((DirectDebitPaymentChoiceActivity) view).showFragment(((DirectDebitPaymentChoiceActivity) view).createDetailsFragment());
        } else {
            logger.debug("entered...");
            final PaymentChoiceCallback callback;
            // Progress is shown before the asynchronous balance fetch starts.
            router.showProgress();
            callback = new PaymentChoiceCallback(this, router, 0);
            ((PaymentChoiceInteractor) interactor).fetchBalance(callback);
        }
    }

    @Override
    public void showData(final Object data) {
        // not in use
    }

    @Override
    public void showError() {
        // not in use
    }

    public void payWithBalance() {
        final PaymentChoiceCallback call;
        router.showProgress();
        final ChangePackModel request = new ChangePackModel();
        // The existing pack is identified by its service item code; only the payment method
        // differs between the two pay methods.
        request.setExistingServiceItemCode(packModel.getPackModel().getServiceItemCode());
        request.setPaymentMethod(ChangePackModel.PaymentMethodEnum.BALANCE);
        call = new PaymentChoiceCallback(this, router, 3);
        // The warning is armed before changePack is called, so it is already pending when the
        // request goes out.
        startDurationWarning();
        ((PackBookingRepository) useCase).changePack(request, call);
    }

    public void payWithDirectDebit() {
        final PaymentChoiceCallback call;
        router.showProgress();
        final ChangePackModel request = new ChangePackModel();
        request.setExistingServiceItemCode(packModel.getPackModel().getServiceItemCode());
        request.setPaymentMethod(ChangePackModel.PaymentMethodEnum.DIRECT_DEBIT);
        // Type 2 marks a direct-debit change result, distinct from type 3 for balance payment.
        call = new PaymentChoiceCallback(this, router, 2);
        startDurationWarning();
        ((PackBookingRepository) useCase).changePack(request, call);
    }

    /**
     * Warns the user once the change takes longer than the configured duration (seconds, default
     * 20); its answer or the screen's end cancels the warning.
     */
    private void startDurationWarning() {
        // The delay comes from config in seconds and defaults to 20, giving 20 * 1000 = 20000 ms;
        // the long cast before multiplying keeps large configured values from overflowing int.
        int timeoutInSecond = ((MoeLocalizer) tracker).getInt(R.string.properties_dratano_timeout_durationwarning_sec, 20);
        // The Handler is created once and reused, so one removeCallbacksAndMessages call in
        // refresh cancels every warning either pay method posted; the no-argument constructor
        // binds it to the calling thread's Looper.
        if (timeoutHandler == null) {
            timeoutHandler = new Handler();
        }
        // Each call posts a new delayed runnable, so two payment attempts leave two pending
        // warnings until refresh runs.
        timeoutHandler.postDelayed(new e_2(3, this), (long) timeoutInSecond * 1000);
    }

    public void showSuccessPopup(Boolean paymentChanged) {
        // Bonus packs outside the promotion-ending state get a dialog titled and worded from the
        // pack model with its deactivation date, closed through navigation callback 3; all others
        // get the generic success dialog with callback 4.
        if (packModel.isPackBonusAvailable() && !packModel.isPromotionEndingState()) {
            String dialogText;
            String date = packModel.getPackDeactivationDateForChangePaymentMethod();
            dialogText = packModel.getPopUpSuccessChangePaymentMethodMessage(paymentChanged, date);
            router.showErrorDialog(R.string.b2plabel_dialog_ok, 0, new B2PNavigationCallback(router, 3), null, DialogIconType.SUCCESS,
                    packModel.getPopUpSuccessChangePaymentMethodTitle(paymentChanged), dialogText);
        } else {
            router.showIconDialog(R.string.popup_success_choose_payment_header, R.string.popup_success_choose_payment_text, new B2PNavigationCallback(router, 4),
                    R.string.b2plabel_dialog_ok, DialogIconType.SUCCESS);
        }
    }

    @Override
    public void onPauseView() {
        // not in use
    }

    @Override
    public void clearState() {
        // not in use
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void hideLoading() {
        // not in use
    }

    @Override
    public void refresh() {
        // The handler is null until a payment has started; passing null removes all callbacks and
        // messages on it.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public TrackingEvent2 getTracker() {
        // This presenter opts out of screen tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

}
