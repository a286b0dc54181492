/*
 * Drives the login screen: it reacts to the login steps reported through LoginListener, shows
 * dialogs or form state on the activity and on BaseView2, and records outcomes through
 * trackLoginEvent. onResumeView either starts the SMS login or shows the SIM swap dialog.
 * onLoginReady checks the tariff type, clears cached data and starts the parallel steps that
 * proceedIfReady waits for through resultReady and sessionReady. Several collaborators are cast to
 * concrete classes such as LoginActivity, SmsLoginController, MoeLocalizer and
 * LogoutSchedulerImpl, so other implementations fail with ClassCastException. The constructor
 * registers on the event bus, and refresh unregisters.
 */
package de.symetix.mappecc.client.android.feature.login;

import app.common.ErrorMessageMapper;
import app.common.SimInfoProvider;

import android.content.Intent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.B2PNavigationCallback;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import de.symetix.mappecc.client.common.domain.models.SettingsModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.loginprefs.OnBoardingStore;
import app.box7error.UserSessionCache;
import app.box7error.DialogAction;
import app.usecases.MultiActionUseCase;
import app.customer.personaldata.LoginCallbackRouter;
import app.email.ClickDispatcher;
import app.status.StatusIcon;
import app.login.SmsLoginController;
import error2.UserPreferences;
import error2.TrackingHelper;
import cyvano.CyvaNoKind;
import dialog.DialogIconType;
import io.Logger3;
import app.analytics.AnalyticsTracker;
import com.google.common.eventbus.EventBus;
import app.lowerlogin.LowerLoginManager;
import lowerlogin.LoginListener;
import tracking.TrackingEvent;
import tracking.TrackingEvent2;
import performance.PerformanceEvent;
import services.ServiceLocator;
import util.StringUtils;
import localization.Localizer;
import repository.SubscriptionsAuthorizedRepository;
import repository.SubscriptionsAuthorizedRepositoryImpl;
import repository.LogoutScheduler;
import repository.LogoutSchedulerImpl;
import repository.LogoutTask;

import java.util.Collections;
import java.util.Objects;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cache;

public final class LoginPresenter implements BaseView, LoginListener {
    public final UserSessionCache sessionCleaner;
    public final SettingsModel settings;
    public final LoginSelectionStore tariffChecker;
    public final TrackingHelper analyticsTracker;
    public final Cache httpCache;
    public final SimInfoProvider simUtils;
    public PerformanceEvent infoRequest;
    public final UserPreferences settingsStore;
    public final MoeUpdateManager executor;
    public final ErrorMessageMapper errorMapper;
    public final SubscriptionsAuthorizedRepository dispatcher;
    public final ServiceLocator serviceLocator;
    public final UserModel user;
    public final LowerLoginManager networkClient;
    /**
     * Marks the result step as done. onLoginReady clears it, and sets it directly when no postpaid
     * fetch is started; proceedIfReady reads it.
     */
    public final AtomicBoolean resultReady = new AtomicBoolean(false);
    /**
     * Marks the session step as done. proceedIfReady consumes it with compareAndSet, so each
     * completed pair of steps starts the subscription load only once.
     */
    public final AtomicBoolean sessionReady = new AtomicBoolean(false);
    public final EventBus eventBus;
    public final LoginView view;
    public final PreferenceHolder sessionStore;
    public final BaseView2 baseView;
    public final Localizer properties;
    public final LogoutScheduler logoutScheduler;
    public boolean active;
    /**
     * When true, onResumeView shows the login form instead of starting a new SMS login.
     */
    public boolean smsLoginPending;
    /**
     * Handed to the home screen as EXTRA_OFFLINEMODE_TRIGGERED by LoginResultCallback.
     */
    public boolean offlineModeTriggered;

    public LoginPresenter(
            LoginView view,
            BaseView2 baseView,
            LowerLoginManager networkClient,
            LoginSelectionStore tariffChecker,
            PreferenceHolder sessionStore,
            EventBus eventBus,
            TrackingHelper analyticsTracker,
            ErrorMessageMapper errorMapper,
            SimInfoProvider simUtils,
            UserPreferences settingsStore,
            Localizer properties,
            ServiceLocator serviceLocator,
            UserSessionCache sessionCleaner,
            Cache httpCache,
            LogoutScheduler logoutScheduler,
            UserModel user,
            MoeUpdateManager executor,
            SettingsModel settings,
            SubscriptionsAuthorizedRepository dispatcher) {
        this.sessionStore = sessionStore;
        this.active = true;
        this.smsLoginPending = false;
        this.offlineModeTriggered = false;
        this.view = view;
        this.baseView = baseView;
        this.networkClient = networkClient;
        this.tariffChecker = tariffChecker;
        this.eventBus = eventBus;
        this.analyticsTracker = analyticsTracker;
        this.errorMapper = errorMapper;
        this.properties = properties;
        this.simUtils = simUtils;
        this.settingsStore = settingsStore;
        this.serviceLocator = serviceLocator;
        this.sessionCleaner = sessionCleaner;
        this.httpCache = httpCache;
        this.logoutScheduler = logoutScheduler;
        this.user = user;
        this.executor = executor;
        this.settings = settings;
        this.dispatcher = dispatcher;
        // refresh is the matching unregister call, so the bus stops delivering to this presenter
        // once the screen is refreshed.
        eventBus.register(this);
    }
    
    @Override
    public final void refresh() {
        SmsLoginController sms = (SmsLoginController) this.networkClient;
        // A null token makes the Android Handler drop every pending callback and message, so no
        // SMS login timeout fires after refresh.
        sms.timeoutHandler.removeCallbacksAndMessages(null);
        this.eventBus.unregister(this);
    }            

    @Override
    public final void onRequestStarted() {
        this.baseView.hideProgress();
        // Passes a new LoginPresenterAction of kind 0, the same kind that onResumeView gives the
        // SIM swap dialog.
        this.baseView.removeDialogAction(new LoginPresenterAction(this, 0));
    }

    @Override
    public final void onNoIccidRequested() {
        LoginView activity = this.view;
        LoginActivity la = (LoginActivity) activity;
        Intent intent = new Intent(la, LoginForNoIccidActivity.class);
        // The outcome comes back to LoginActivity's onActivityResult under request code 8917.
        la.startActivityForResult(intent, 8917);
    }

    /**
     * The positive button retries through the given callback, which resumes its use case. The
     * negative button restarts through a B2PNavigationCallback of kind 8.
     */
    public final void showNoConnectionDialog(LoginStepCallback retryCallback) {
        BaseView2 baseView = this.baseView;
        baseView.hideProgress();
        B2PNavigationCallback restartAction = new B2PNavigationCallback(baseView, 8);
        Localizer properties = this.properties;
        StatusIcon none = StatusIcon.NONE;
        B2PDialog dialog = new B2PDialog(properties);
        dialog.setTitle(R.string.popup_error_no_connection_to_server_header);
        dialog.setMessage(R.string.popup_error_no_connection_to_server_text);
        dialog.icon = none;
        dialog.setPositiveText(R.string.popup_error_no_internet_connection_button_retry);
        dialog.setNegativeText(R.string.popup_error_no_internet_connection_button_restart);
        dialog.setPositiveListener(new DialogButtonListener(retryCallback, 0));
        dialog.setNegativeListener(new DialogButtonListener(restartAction, 1));
        dialog.showNegativeButton = true;
        baseView.showDialog(dialog);
    }

    @Override
    public final void onNetworkError() {
        BaseView2 baseView = this.baseView;
        baseView.hideProgress();
        baseView.showNetworkError();
    }

    @Override
    public final void onBackStackCleared() {
        // The maintenance case is tracked as a failed login before the back stack is cleared.
        this.trackLoginEvent("fail", "MAINTENANCE_MODE");
        BaseView2 baseView = this.baseView;
        baseView.hideProgress();
        baseView.clearBackStack();
    }

    public final void logoutUser() {
        Object[] objs = new Object[0];
        Logger3.Logger2.debug("entered...", objs);
        BaseView2 baseView = this.baseView;
        baseView.showProgress();
        MultiActionUseCase useCase = new MultiActionUseCase(this, baseView, DialogAction.LOGOUT_USER, 11);
        LogoutSchedulerImpl scheduler = (LogoutSchedulerImpl) this.logoutScheduler;
        // The task starts the logout request when it is created.
        new LogoutTask(scheduler, useCase, scheduler.client, scheduler.executor, 0);
    }

    /** Loads the tariff type properties again (the retry after a failed load), as at the end of onLoginReady. */
    public final void loadTariffProperties() {
        // Only delegates to logoutUser, so it shows progress and starts the same LogoutTask that
        // onLoginReady starts.
        this.logoutUser();
    }

    // Loads the authorized subscriptions once both parallel login steps have finished.
    public final void proceedIfReady() {
        // Does nothing until resultReady and sessionReady are both true. onLoginReady resets
        // both to false before starting the steps that set them.
        boolean result = this.resultReady.get();
        boolean sessionValid = this.sessionReady.get();
        // The first caller to see both flags claims sessionReady, so subscriptions load only once.
        if (result && sessionValid && this.sessionReady.compareAndSet(true, false)) {
            // The load starts under the presenter's monitor. Its callback is bound to the
            // presenter held by LoginActivity, and that presenter receives the subscriptions in
            // LoginResultCallback.onSuccess.
            synchronized (this) {
                LoginView activity = this.view;
                LoginSelectionStore tariffChecker = this.tariffChecker;
                SubscriptionCoreModel.TariffTypeEnum postpaid = SubscriptionCoreModel.TariffTypeEnum.POSTPAID;
                boolean isPostpaid = tariffChecker.isTariffType(postpaid);
                LoginActivity la = (LoginActivity) activity;
                LoginPresenter presenter = (LoginPresenter) la.presenter;
                LoginResultCallback callback = new LoginResultCallback(presenter, presenter.baseView);
                ((SubscriptionsAuthorizedRepositoryImpl) presenter.dispatcher).loadSubscriptionsAuthorized(callback);
            }
        }
    }

    public final void showAutoLoginView() {
        MoeLocalizer localizer = (MoeLocalizer) this.properties;
        // Requires both the autologin property (false when unset) and a ready SIM; otherwise
        // button visibility is left unchanged.
        if (localizer.getBoolean(R.string.properties_trigger_autologin_enabled, false) && this.simUtils.isSimReady()) {
            LoginActivity la = (LoginActivity) this.view;
            // 8 and 0 are View.GONE and View.VISIBLE: the regular login button is hidden and the
            // autologin button is shown.
            la.loginButton.setVisibility(8);
            la.autoLoginButton.setVisibility(0);
        }
    }

    @Override
    public final void onLoginReady() {
        // Success is tracked first, with an empty failReason, whatever the tariff checks below
        // decide.
        this.trackLoginEvent("success", "");
        LoginSelectionStore tariffChecker = this.tariffChecker;
        // The value is null when no tariff type is stored, and the user model takes it as read.
        String tariffType = tariffChecker.prefs.getString("tariff_type", (String) null);
        this.user.setTarifftype(tariffType);
        SubscriptionCoreModel.TariffTypeEnum postpaid = SubscriptionCoreModel.TariffTypeEnum.POSTPAID;
        boolean isPostpaid = tariffChecker.isTariffType(postpaid); 
        LoginView activity = this.view;
        BaseView2 baseView = this.baseView;
        Localizer properties = this.properties;
        MoeLocalizer localizer = (MoeLocalizer) properties;
        boolean offlineEnabled;
        SettingsModel settings;
        // A postpaid tariff is blocked unless the postpaid property is on (default false). The
        // dialog has no positive listener, and none of the session steps below are started.
        if (isPostpaid && !localizer.getBoolean(R.string.properties_postpaid_enabled, false)) {
            baseView.hideProgress();
            BaseDialogActivity la = (LoginActivity) activity;
            Object[] objs = new Object[0];
            Logger3.Logger2.debug("entered...", objs);
            B2PDialog dialog = new B2PDialog(la.localizer);
            dialog.setMessage(R.string.popup_error_login_postpaid_disabled);
            dialog.icon = StatusIcon.FAILURE;
            dialog.setPositiveListener(null);
            la.showDialog(dialog);
        } else {
            SubscriptionCoreModel.TariffTypeEnum prepaid = SubscriptionCoreModel.TariffTypeEnum.PREPAID;
            // A tariff that matches neither prepaid nor postpaid ends with a generic error dialog,
            // again without starting the session steps.
            if (!tariffChecker.isTariffType(prepaid) && !tariffChecker.isTariffType(postpaid)) {
                baseView.hideProgress();
                BaseDialogActivity la = (LoginActivity) activity;
                Object[] objs = new Object[0];
                Logger3.Logger2.debug("entered...", objs);
                int titleId = R.string.error_generic_error_header;
                int textId = R.string.clientLogin_error_login_generic;
                CallbackDispatcher data = new CallbackDispatcher(18, la);
                int buttonId = R.string.popup_generic_ok;
                DialogIconType iconType = DialogIconType.FAILURE;
                la.showErrorDialog(titleId, textId, data, buttonId, iconType);
            } else {
                // Only a supported tariff reaches this point. Session data and HTTP responses
                // cached from an earlier login are dropped before the new steps start.
                this.sessionCleaner.clear();

                try {
                    // A failed eviction is only logged, so login continues with whatever the cache
                    // still holds.
                    this.httpCache.evictAll();
                } catch (IOException exception) {
                    Logger3.error(exception);
                }

                // Both flags are cleared before the steps start, so a true value left from an
                // earlier attempt cannot let proceedIfReady load subscriptions too early.
                this.sessionReady.set(false);
                this.resultReady.set(false);
                // With postpaid enabled, the result step runs through the fetch with a
                // LoginCallbackRouter of kind 2. Otherwise the step is marked done at once, and
                // proceedIfReady waits only on sessionReady.
                if (localizer.getBoolean(R.string.properties_postpaid_enabled, false)) {
                    LoginCallbackRouter callback = new LoginCallbackRouter(this, 2);
                    this.executor.fetch(callback);
                } else {
                    this.resultReady.set(true);
                }

                // Started for either property value, after the flags have been prepared.
                this.logoutUser();
            }
        }
        // Runs after every branch, including both error dialogs, so the offline mode setting
        // always follows the property (false when unset).
        offlineEnabled = localizer.getBoolean(R.string.properties_offline_modus_enabled, false);
        settings = this.settings;
        settings.setOfflineModeActivated(offlineEnabled);
    }

    @Override
    public final void onLoginFailure(int errorCode) {
        this.baseView.hideProgress();
        LoginView activity = this.view;
        // Codes are handled in this order: -999 tracks SMS_LOGIN_START_FAILURE and resets the
        // form; -777 shows the MSISDN dialog untracked; -6 resets the form silently; -3 shows the
        // SMS failure dialog untracked; any other code goes through the mapped message below.
        if (errorCode != -999) {
            if (errorCode != -777) {
                if (errorCode != -6) {
                    ErrorMessageMapper mapper = this.errorMapper;
                    Localizer properties = this.properties;
                    B2PDialog dialog;
                    if (errorCode != -3) {
                        // Every other code is tracked with the number as failReason and shown with
                        // the mapper's message. This includes -1 from onCancelled and -2 from
                        // onRejected.
                        this.trackLoginEvent("fail", String.valueOf(errorCode));
                        dialog = new B2PDialog(properties);
                        // getClass only throws when the mapper is null; the message id itself
                        // comes from the static method.
                        mapper.getClass();
                        dialog.setMessage(ErrorMessageMapper.getLoginErrorMessageId(errorCode, false));
                        dialog.setPositiveListener(new LoginPresenterAction(this, 1));
                        dialog.icon = StatusIcon.FAILURE;
                    } else {
                        dialog = new B2PDialog(properties);
                        mapper.getClass();
                        int titleId;
                        // This branch runs only for -3, so the switch picks
                        // clientLogin_smsfailure_title.
                        switch (errorCode) {
                            case -4:
                                titleId = R.string.popup_error_sms_timeout_header;
                                break;
                            case -3:
                                titleId = R.string.clientLogin_smsfailure_title;
                                break;
                            default:
                                titleId = R.string.clientError_title;
                        }
                        dialog.setTitle(titleId);
                        dialog.setMessage(ErrorMessageMapper.getLoginErrorMessageId(errorCode, false));
                        dialog.showTitle = true;
                        dialog.icon = StatusIcon.FAILURE;
                        // Fails with NullPointerException when no view is attached, before the
                        // listener captures it.
                        Objects.requireNonNull(activity);
                        ClickDispatcher listener = new ClickDispatcher(18, activity);
                        // The method reference binds this ClickDispatcher instance, of kind 18, to
                        // the positive button.
                        dialog.setPositiveListener(listener::perform);
                    }
                    this.baseView.showDialog(dialog);
                } else {
                    // -6 only returns the user to a cleared login form, with no dialog and no
                    // tracking.
                    LoginActivity la = (LoginActivity) activity;
                    la.showLoginForm();
                    la.resetLoginForm();
                }
            } else {
                LoginActivity la = (LoginActivity) activity;
                Object[] objs = new Object[0];
                Logger3.Logger2.debug("entered...", objs);
                B2PDialog dialog = new B2PDialog(la.localizer);
                dialog.setTitle(R.string.popup_error_lower_login_msisdn_header);
                dialog.setMessage(R.string.popup_error_lower_login_msisdn_text);
                dialog.showTitle = true;
                dialog.icon = StatusIcon.FAILURE;
                // The positive button runs a LoginActivityAction of kind 0 on the activity.
                dialog.setPositiveListener(new LoginActivityAction(la, 0));
                la.showDialog(dialog);
            }
        } else {
            this.trackLoginEvent("fail", "SMS_LOGIN_START_FAILURE");
            LoginActivity la = (LoginActivity) activity;
            la.showLoginForm();
            la.resetLoginForm();
        }
    }
    
    @Override
    public final void hideLoading() {}

    @Override
    public final void onSmsProgress() {
        this.baseView.showMessageRes(R.string.clientLogin_sms_progress_text);
    }

    @Override
    public final void showData(Object o) {
    }
    
    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.FIRST_LOGIN;
    }

    @Override
    public final void onCancelled() {
        this.onLoginFailure(-1);
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
        LoginActivity la = (LoginActivity) this.view;
        // Recomputes the buttons from what the inputs hold now. For example, a restored MSISDN
        // with an empty password leaves the login button visible but disabled.
        this.updateLoginButton(StringUtils.hasText(la.msisdnInput.getText().toString()), StringUtils.hasText(la.passwordInput.getText().toString()));
        this.showAutoLoginView();
        CyvaNoKind entryKind = CyvaNoKind.PUBLIC_INFO;
        Localizer properties1 = this.properties;
        // Each resume replaces the previous PerformanceEvent with a new one.
        this.infoRequest = new PerformanceEvent(properties1, entryKind, 15);
        la.prepareViews();
        Object[] objs = new Object[0];
        Logger3.Logger2.debug("check sim swap", objs);
        OnBoardingStore settingsStore = (OnBoardingStore) this.settingsStore;
        // ICCIDs stored for both SIM slots, each null when nothing was stored; isSimMismatch
        // compares them with the SIMs present now.
        String simIccidSlot1 = settingsStore.prefs.getString("simIccid1", (String) null);
        String simIccidSlot2 = settingsStore.prefs.getString("simIccid2", (String) null);
        boolean simChanged = this.simUtils.isSimMismatch(simIccidSlot1, simIccidSlot2);
        BaseView2 baseView2 = this.baseView;
        // A SIM swap takes priority over a pending SMS login. Only when neither applies does the
        // resume show progress and start a new SMS login with a LoginCallbackRouter of kind 1.
        if (simChanged) {
            baseView2.showSimSwapDialog(new LoginPresenterAction(this, 0));
        } else if (this.smsLoginPending) {
            la.showLoginForm();
        } else {
            baseView2.showProgress();
            LoginCallbackRouter callback = new LoginCallbackRouter(this, 1);
            ((SmsLoginController) this.networkClient).startLogin(callback);
        }
    }
    
    @Override
    public final void onRejected() {
        this.onLoginFailure(-2);
    }
    
    @Override
    public final Map getParams() {
        // Returns an empty, immutable map, so this view adds no extra tracking parameters.
        return Collections.emptyMap();
    }

    @Override
    public final void showError() {
    }

    public final void trackLoginEvent(String result, String detail) {
        TrackingEvent event = TrackingEvent.LOGIN_APP;
        // remainOnline becomes "yes" only while the persistent online cookie in the login client's
        // cookie jar is valid.
        String cookie = "no";
        SmsLoginController loginController = (SmsLoginController) this.networkClient;
        if (((O2Cookiejar) loginController.loginClient.client.cookieJar()).isPersistentOnlineCookieValid()) {
            cookie = "yes";

        }
        // Example: onLoginReady passes ("success", "") and yields {result=success,
        // remainOnline=yes or no, failReason=""}, while onLoginFailure(-2) yields failReason="-2".
        Map.Entry entry1 = new AbstractMap.SimpleEntry<>("result", result);
        Map.Entry entry2 = new AbstractMap.SimpleEntry<>("remainOnline", cookie);
        Map.Entry entry3 = new AbstractMap.SimpleEntry<>("failReason", detail);
        Map.Entry[] entries = new Map.Entry[]{entry1, entry2, entry3};
        HashMap map = new HashMap<>(3);
        
        for (int i = 0; i < 3; ++i) {
            Map.Entry entry = entries[i];
            Object key = entry.getKey();
            // A non-null return from putEntry is treated as an existing key and aborts with
            // IllegalArgumentException; the three keys used here are distinct literals.
            if (StringUtils.putEntry(key, entry, map, key) != null) {
                throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
            }
        }

        // The tracker receives a read-only view of the three parameters.
        Map params = Collections.unmodifiableMap(map);

        AnalyticsTracker tracker = (AnalyticsTracker) this.analyticsTracker;
        tracker.track(event, params);
    }

    public final void updateLoginButton(boolean msisdn, boolean password) {
        LoginView activity = this.view;
        // With both fields empty, the autologin button may replace the login button; any typed
        // text brings the regular button back.
        if (!msisdn && !password) {
            this.showAutoLoginView();
        } else {
            LoginActivity la = (LoginActivity) activity;
            la.loginButton.setVisibility(0);
            la.autoLoginButton.setVisibility(8);
        }

        // The button is enabled only when both fields contain text.
        if (msisdn && password) {
            ((LoginActivity) activity).loginButton.setEnabled(true);
        } else {
            ((LoginActivity) activity).loginButton.setEnabled(false);
        }
    }
}
