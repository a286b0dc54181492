/*
 * Presenter for a login reached from the personal area, built on BaseLoginPresenter. tryLogin
 * stores the remember and auto-login flags. When the "network_login" preference is set, it first
 * fetches the login accounts, and AccountStatusCallback then resumes through continueLogin, which
 * calls the base tryLogin with those flags. Password logins go through startPasswordLogin with a
 * mode 1 LoginCallback, and the biometric callbacks route back through this class. Many view hooks
 * are empty here.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import loginmanager.HigherLoginManager;
import loginmanager.HigherLoginManagerImpl;
import melmevan.MelmeVanDialogListener;
import java.util.Collections;
import java.util.Map;
import localization.Localizer;
import app.loginprefs.LoginSelectionStore;
import app.permission.Dispatcher2;
import app.customer.personaldata.PersonalAreaView;
import repository.LoginAccountModelRepository;
import repository.LoginAccountModelRepositoryImpl;
import error2.TrackingHelper;
import error2.UserPreferences;
import tracking.TrackingEvent2;
import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;

public final class LoginPresenter extends BaseLoginPresenter implements BaseView {
    /**
     * Both flags are stored by tryLogin and read again by continueLogin and onBiometricSuccess,
     * and they stay false until tryLogin runs.
     */
    public boolean rememberUser;
    public boolean autoLogin;
    /**
     * This repository is used only by loadLoginAccounts, which reaches into its implementation's
     * api field, so it must be a LoginAccountModelRepositoryImpl.
     */
    public final LoginAccountModelRepository loginAccountRepository;

    public LoginPresenter(PersonalAreaView melmeVanView, HigherLoginManager melmeVanManager, NetworkStatus networkUtils, ErrorMessageMapper errorUtils, LoginSelectionStore preferences, Localizer localizer, TrackingHelper trackingHelper, UserPreferences userPreferences, LoginAccountModelRepository loginAccountModelRepository) {
        super(melmeVanView, melmeVanManager, preferences, localizer, errorUtils, networkUtils, trackingHelper, userPreferences);
        Intrinsics.checkNotNullParameter(melmeVanView, "melmeVanView");
        Intrinsics.checkNotNullParameter(melmeVanManager, "melmeVanManager");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(errorUtils, "errorUtils");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(loginAccountModelRepository, "loginAccountModelRepository");
        loginAccountRepository = loginAccountModelRepository;
    }

    /**
     * Static helper that takes the presenter as an argument; BiometricUnlockCallback calls it only
     * with a non-blank password.
     */
    public static void startPasswordLogin(LoginPresenter loginPresenter, String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        Timber.d("onLoginClicked() entered...");
        PersonalAreaView melmeVanView = loginPresenter.melmeVanView;
        // The argument's static type is LoginPresenter, so this picks the mode 1 constructor.
        // Errors therefore get the offline dialog, and completion starts the biometric login.
        LoginCallback callback = new LoginCallback(loginPresenter, password, melmeVanView);
        BaseDialogActivity activity = (BaseDialogActivity) melmeVanView;
        // Progress is shown before the request starts, so it is visible while the manager works.
        activity.showProgress();
        ((HigherLoginManagerImpl) loginPresenter.melmeVanManager).loginWithPassword(password, false, false, callback);
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void tryLogin(boolean rememberUser, boolean autoLogin) {
        // The flags are saved before branching because the account request path answers later and
        // reuses them through continueLogin.
        this.rememberUser = rememberUser;
        this.autoLogin = autoLogin;
        // A missing preference reads as false, so by default the account request is skipped and
        // the login goes straight on.
        if (!preferences.prefs.getBoolean("network_login", false)) {
            continueLogin();
        } else {
            loadLoginAccounts();
        }
    }

    @Override
    public final void showLoginError(int errorCode) {
        PersonalAreaView melmeVanView = this.melmeVanView;
        // Only code 7 shows the logout dialog, and any other code, for example 3 or -1, shows the
        // generic error.
        if (errorCode == 7)
            melmeVanView.showLogoutDialog();
        else
            melmeVanView.showError();
    }

    @Override
    public final void showLoginScreen() {
        melmeVanView.showContactInfo();
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void handleLoginFailure(int errorCode) {
        // Negative codes stop here with an info dialog, so -1 shows it, while 0 and above go to
        // the base class handling.
        if (errorCode < 0) {
            PersonalAreaView melmeVanView = this.melmeVanView;
            BaseDialogActivity activity = (BaseDialogActivity) melmeVanView;
            activity.dismissDialogs();
            Dispatcher2 dispatcher2 = new Dispatcher2(3, this);
            activity.showInfoDialog(dispatcher2);
        } else
            super.handleLoginFailure(errorCode);
    }

    @Override
    public final void hideLoginScreen() {
        Timber.d("onLoginSuccess() entered...");
        PersonalAreaView melmeVanView = this.melmeVanView;
        BaseDialogActivity activity = (BaseDialogActivity) melmeVanView;
        activity.dismissDialogs();
        // Dialogs are closed before going back. The view, which must also be a
        // MelmeVanDialogListener, is then told of success.
        activity.onBackPressedAction();
        ((MelmeVanDialogListener) melmeVanView).onSuccess();
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void onLoginCancelled() {
        // Same steps and same log text as hideLoginScreen, so a cancelled login also ends on the
        // view's success hook.
        Timber.d("onLoginSuccess() entered...");
        PersonalAreaView melmeVanView = this.melmeVanView;
        BaseDialogActivity activity = (BaseDialogActivity) melmeVanView;
        activity.dismissDialogs();
        activity.onBackPressedAction();
        ((MelmeVanDialogListener) melmeVanView).onSuccess();
    }

    @Override
    public final Map getParams() {
        // No extra request parameters: the result is an empty, immutable map.
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
    }

    /** The biometric setup was closed without a choice: the login asks for the password from now on. */
    public final void handleSetupClosed() {
        loginWithPasswordPrompt();
    }

    /** The biometric prompt of the login screen succeeded: the login goes on with the stored flags. */
    public final void onBiometricSuccess() {
        // Uses the flags saved by tryLogin, and if tryLogin never ran, both are false.
        performLogin(rememberUser, autoLogin);
    }

    /** The biometric prompt failed: the login screen is shown again. */
    public final void onBiometricFailure() {
        showLoginScreen();
    }

    public final void continueLogin() {
        // Calls the base class tryLogin rather than this override, so the network_login check is
        // not repeated.
        super.tryLogin(rememberUser, autoLogin);
    }

    public final void loadLoginAccounts() {
        // The callback's proceed calls this method again, so a retry from its dialog sends the
        // same request anew.
        AccountStatusCallback cryptUtilCallback = new AccountStatusCallback(this, melmeVanView,
                DialogAction.LOGOUT_USER);
        ((LoginAccountModelRepositoryImpl) loginAccountRepository).api.getLoginAccountsWithBrandUsingGET("2",
                "ayyildiz", "b2p-apps").enqueue(new ConsentsCallback(cryptUtilCallback));
    }
}
