/*
 * Handles the results of the pack confirmation screen's requests, with the mode field choosing the
 * behaviour. Mode 0 follows a pack booking: its errors go to the presenter's booking error handler
 * and its result is tracked with price and booking type. On success it clears the cached
 * subscription and balance and shows a success dialog. Mode 1 follows a balance load and starts a
 * customer reload whose handler comes from the second constructor, which sets mode 2. Mode 2
 * checks the loaded customer and then blocks payment changes, reports a pending direct debit or
 * opens direct debit registration.
 */
package app.dratano;

import timber.log.Timber;


import com.google.common.collect.ImmutableMap;
import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.text.SpannableString;

import result.Box7Result;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.box7error.UserSessionCache;

import repository.CustomerRepositoryImpl;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.BalanceModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.common.showingrule.rule.BookingShowingRule;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import dialog.DialogIconType;

import syvizo.SyviZoChecker;

import mapper.ErrorMapper;

import tracking.TrackingEvent;

/**
 * Every overridden method switches on mode, and any value other than 0 and 1 takes the default
 * branches, so mode 2 shares them with any unexpected value.
 */
public final class PeldeVikActionHandler extends Box7ResultHandler {
    // 0: pack booking result, 1: balance result, 2: customer result
    public final int mode;

    /**
     * Every branch reads the presenter's caches, views, trackers and repositories; apart from mode
     * and the base class's view, the handler keeps no state of its own.
     */
    public final PackConfirmPresenter presenter;

    /**
     * Used for modes 0 and 1; the value is stored unchecked, and anything outside 0 to 2 behaves
     * like mode 2.
     */
    public PeldeVikActionHandler(PackConfirmPresenter presenter, BaseView2 view, int mode) {
        super(view);
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void handleNonFatal(Box7Result result) {
        // Only booking failures go to the presenter; balance and customer failures keep the base
        // class handling.
        switch (mode) {
            case 0:
                PackConfirmPresenter.handleBookingError(presenter, result);
                return;
            default:
                super.handleNonFatal(result);
                return;
        }
    }

    @Override
    public final void logResult(Box7Result result, Object model_) {
        switch (mode) {
            case 0:
                {
                    // The base logging runs first, and the booking-specific steps are added after
                    // it.
                    super.logResult(result, model_);
                    Object[] params = new Object[0];
                    Timber.d("entered...", params);

                    PackConfirmPresenter presenter = this.presenter;
                    // Passing null to a Handler removes all of its pending callbacks and messages,
                    // so the booking timeout cannot fire once a result has arrived.
                    presenter.timeoutHandler.removeCallbacksAndMessages(null);

                    // The transport error is mapped to the domain error model for tracking; a
                    // result without an error is tracked with a null error.
                    ErrorModel errorModel_ = (ErrorModel) result.error;
                    de.symetix.mappecc.client.common.domain.models.ErrorModel errorModel =
                            errorModel_ != null ? ErrorMapper.map(errorModel_) : null;
                    TrackingEvent trackEvent = TrackingEvent.BOOK_PACK;

                    // The value entry is the pack price in cents, rounded: an amount of 4.99 gives
                    // about 499.0 after the multiplication, which Math.round turns into 499. The
                    // booking action name is lower-cased before it is sent.
                    ImmutableMap trackParams = ImmutableMap.of("serviceItemCode", presenter.packData.getPackModel().getServiceItemCode(),
                            "bookType",
                            presenter.packData.getPackModel().getBookingInfo().getAction().toString().toLowerCase(),
                            "value",
                            (int) Math.round(
                                    presenter.packData.getPackModel().getPackPrice().getAmount().doubleValue() * 100.0));

                    // Whether the result allows a retry is sent along with the tracking event.
                    boolean canRetry = result.canRetry();
                    ((AnalyticsTracker) presenter.trackingHelper).trackResult(trackEvent, trackParams, errorModel, canRetry);
                    ((BasePerformanceTracker) presenter.performanceTracker).finishWithLastStatus();
                    return;
                }
            default:
                super.logResult(result, model_);
                return;
        }
    }

    @Override
    public final void handleServerError(Box7Result result) {
        // Server errors on a booking take the same path as non-fatal ones; the other modes defer
        // to the base class.
        switch (mode) {
            case 0:
                PackConfirmPresenter.handleBookingError(presenter, result);
                return;
            default:
                super.handleServerError(result);
                return;
        }
    }

    @Override
    public final void onSuccess(Object model_) {
        int mode = this.mode;
        BaseView2 baseView = view;
        PackConfirmPresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                {
                    SubscriptionModel model = (SubscriptionModel) model_;
                    Object[] params = new Object[0];
                    Timber.d("entered...", params);
                    // After a successful booking, the stored booking input is cleared and the
                    // cached subscription and balance are set to null, so the cache no longer
                    // holds their pre-booking values.
                    presenter.bookingInfo.clearData();
                    UserSessionCache sessionCache = presenter.userSessionCache;
                    sessionCache.setSubscription(null);
                    sessionCache.setBalance(null);
                    // Open dialogs are dismissed before the success dialog is shown, so the
                    // success dialog is not closed along with them.
                    baseView.dismissDialogs();
                    presenter.screenView.showMessageDialog(R.string.popup_success_option_booking_header,
                            R.string.popup_success_option_booking_text, new CallbackDispatcher(20, presenter), 0,
                            DialogIconType.SUCCESS);
                    // The booking showing rule records a use only on this success path.
                    new BookingShowingRule().recordUsage();
                    return;
                }
            case 1:
                {
                    BalanceModel model = (BalanceModel) model_;
                    Object[] params = new Object[0];
                    Timber.d("entered...", params);
                    BaseView2 screenView = presenter.screenView;
                    // Progress stays visible during the customer reload, and the cached customer
                    // is set to null before the load starts.
                    screenView.showProgress();
                    CustomerRepositoryImpl customerLoader = (CustomerRepositoryImpl) presenter.customerRepository;
                    UserSessionCache sessionCache = customerLoader.sessionCache;
                    sessionCache.setCustomer(null);
                    UserModel userModel = sessionCache.user;
                    userModel.getMultiLoginManagedContact();
                    userModel.getMultiLoginManagedContact();
                    // The reload result comes back to a new handler in mode 2, which chooses among
                    // the payment dialogs in the default branch.
                    customerLoader.load(new PeldeVikActionHandler(presenter, screenView, DialogAction.CLOSE_USECASE));
                    baseView.dismissDialogs();
                    return;
                }
            default:
                {
                    CustomerModel model = (CustomerModel) model_;
                    Object[] params = new Object[0];
                    Timber.Tree logger = Timber.Forest;
                    logger.d("entered...", params);
                    baseView.dismissDialogs();

                    // The customer model is wrapped with the presenter's properties before the
                    // checks below read its bank data.
                    CustomerDataModel customerDataModel = CustomerDataModel.newInstance(presenter.properties, model);
                    // A missing preference reads as false, so the payment data check runs by
                    // default and is skipped only when the network login flag is set.
                    boolean networkLogin = presenter.loginSelectionStore.prefs.getBoolean("network_login", false);
                    BaseView2 screenView = presenter.screenView;

                    if (!networkLogin) {
                        // If payment data changes are forbidden, the hotline dialog is shown and
                        // the method returns without reaching the direct debit checks.
                        if (SyviZoChecker.isPaymentDataChangeForbidden(customerDataModel)) {
                            B2PNavigationCallback callback = new B2PNavigationCallback(screenView, 6);
                            presenter.hotlineHelper.showHotlineDialog(screenView, R.string.b2plabel_dialog_advice,
                                    R.string.b2perror_syvizo_paymentData_text, callback);
                            return;
                        }
                    }

                    // If the wrapper or its bank data is null, a dialog action is shown instead of
                    // either direct debit path.
                    if (customerDataModel != null && customerDataModel.getBankDataModel() != null) {
                        // A registration that is still in progress gets a failure text dialog; any
                        // other status opens the direct debit screen.
                        if (customerDataModel.getBankDataModel().getDirectDebitStatus()
                                == BankDataModel.DirectDebitStatusEnum.IN_PROGRESS) {
                            BaseView2 dialogView = presenter.screenView;
                            SpannableString messageSpan = new SpannableString(((MoeLocalizer) presenter.properties)
                                    .getString(R.string.popup_error_recharge_registration_in_progress_text));
                            dialogView.showTextDialog(null, messageSpan, new B2PNavigationCallback(screenView, 7), 0,
                                    DialogIconType.FAILURE);
                        } else {
                            PeldeVikConfirmFragment peldeVikView = (PeldeVikConfirmFragment) presenter.view;
                            logger.d("entered...");
                            // peldeVikView.context must be non-null, or the Intent cannot be
                            // built.
                            Intent intent = new Intent(peldeVikView.context, DirectDebitActivity.class);
                            intent.putExtra("EXTRA_DIRECT_DEBIT_PAYMENT_CHOICE_FLOW", true);
                            intent.putExtra("EXTRA_DIRECT_DEBIT_REGISTRATIONMODE", true);
                            peldeVikView.startActivity(intent);
                        }
                    } else {
                        screenView.showDialogAction(new B2PNavigationCallback(screenView, 10));
                    }
                    return;
                }
        }
    }

    @Override
    public final void proceed() {
        // Each mode restarts its own step: mode 0 books again, mode 1 resubscribes to booking
        // events and every other mode reloads the customer.
        int mode = this.mode;
        PackConfirmPresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                presenter.bookPack();
                return;
            case 1:
                presenter.subscribeBookingEvents();
                return;
            default:
                {
                    // This is the same customer reload as the balance success path, except that
                    // open dialogs are not dismissed here.
                    BaseView2 screenView = presenter.screenView;
                    screenView.showProgress();
                    CustomerRepositoryImpl customerLoader = (CustomerRepositoryImpl) presenter.customerRepository;
                    UserSessionCache sessionCache = customerLoader.sessionCache;
                    sessionCache.setCustomer(null);
                    UserModel user = sessionCache.user;
                    user.getMultiLoginManagedContact();
                    user.getMultiLoginManagedContact();
                    customerLoader.load(new PeldeVikActionHandler(presenter, screenView, DialogAction.CLOSE_USECASE));
                    return;
                }
        }
    }

    /**
     * Builds the handler for a customer reload: mode is fixed to 2 and the dialog action goes to
     * the base class.
     */
    public PeldeVikActionHandler(PackConfirmPresenter presenter, BaseView2 view, DialogAction dialogAction) {
        super(view, dialogAction);
        this.mode = 2;
        this.presenter = presenter;
    }
}
