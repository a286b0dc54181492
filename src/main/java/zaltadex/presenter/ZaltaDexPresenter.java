package zaltadex.presenter;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import app.common.NetworkStatus;
import app.customer.personaldata.LoginCallbackRouter;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.loginprefs.SelectionMode;
import app.analytics.AnalyticsTracker;
import app.melmevan.BiometricHelper;
import coex.url.CoExUrlUtils;
import config.Box7ClientConfig;
import com.google.common.collect.ImmutableMap;
import cookie.CookieStore;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import dialog.DialogIconType;
import error2.TrackingHelper;
import io.Logger3;
import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import logout.CoExLogoutManager;
import logout.CoExLogoutManagerImpl;
import session.SessionClearer;
import tracking.TrackingEvent;
import tracking.TrackingEvent2;

import java.util.Collections;
import java.util.Map;

/**
 * Presenter of the CoEx login screen (ZaltaDexActivity): loads the login server's page in the
 * screen's web view and decides on each URL the page asks for. The view is the activity; the
 * presenter reaches it by casting.
 */
public final class ZaltaDexPresenter implements BaseView, LoginPresenterAccess {
    public final ZaltaDexView view;
    public final NetworkStatus networkUtils;
    public final O2Cookiejar o2Cookiejar;
    public final CoExUrlUtils urlUtils;
    public final LoginUrlBuilder urlProvider;
    public final Box7ClientConfig configProvider;
    public final Localizer localizer;
    public final BiometricHelper biometricHelper;
    public final LoginSelectionStore loginPreferences;
    public final CoExLogoutManager coExLogoutManager;
    public final TrackingHelper trackingHelper;
    public final CookieStore cookieStore;
    public final UserModel userModel;
    public final MoeUpdateManager moeUpdateManager;
    public final PreferenceHolder timeoutPreferences;
    /** Listens for the login SMS (registered by the activity with its SMS receiver). */
    public final SmsRetrieverClient notificationsUseCase;
    /** Timing of the login page load; the activity fills it when it loads a URL. */
    public final ResourceTimingModel resourceTimingModel = new ResourceTimingModel();

    public ZaltaDexPresenter(ZaltaDexView zaltaDexView, NetworkStatus networkUtils, O2Cookiejar o2Cookiejar,
                             CoExUrlUtils coExURLUtils, LoginUrlBuilder zaltaDexClient, Box7ClientConfig box7ClientConfig,
                             Localizer localizer, BiometricHelper biometricHelper, LoginSelectionStore loginPreferences,
                             CoExLogoutManager coExLogoutManager, TrackingHelper trackingHelper, CookieStore cookieStore,
                             UserModel userModel, MoeUpdateManager moeUpdateManager, PreferenceHolder timeoutPreferences) {
        Intrinsics.checkNotNullParameter(zaltaDexView, "zaltaDexView");
        Intrinsics.checkNotNullParameter(cookieStore, "cookieStore");
        this.view = zaltaDexView;
        this.networkUtils = networkUtils;
        this.o2Cookiejar = o2Cookiejar;
        this.urlUtils = coExURLUtils;
        this.urlProvider = zaltaDexClient;
        this.configProvider = box7ClientConfig;
        this.localizer = localizer;
        this.biometricHelper = biometricHelper;
        this.loginPreferences = loginPreferences;
        this.coExLogoutManager = coExLogoutManager;
        this.trackingHelper = trackingHelper;
        this.cookieStore = cookieStore;
        this.userModel = userModel;
        this.moeUpdateManager = moeUpdateManager;
        this.timeoutPreferences = timeoutPreferences;
        this.notificationsUseCase = SmsRetriever.getClient((Activity) zaltaDexView);
    }

    private ZaltaDexActivity activity() {
        return (ZaltaDexActivity) view;
    }

    private static void log(String message) {
        Logger3.logger.log("ZaltaDexPresenter :: " + message);
    }

    @Override
    public CoExUrlUtils getUrlUtils() {
        return urlUtils;
    }

    @Override
    public LoginUrlBuilder getUrlProvider() {
        return urlProvider;
    }

    /** Loads the page in the screen's web view with the login server's headers. */
    public void loadLoginUrl(String url) {
        log("loadLoginUrl");
        activity().loadLoginWebView(url, LoginUrlBuilder.defaultHeaders());
    }

    /** Forgets a login begun before, so the next page starts a new one. */
    public void resetLogin() {
        activity().isLoginInProgress = false;
    }

    /** The biometric prompt was given up: the login goes on with the password page. */
    public void doBiometricCancelForcePassword(final String bioMetricCancelForcePasswordUrl) {
        Intrinsics.checkNotNullParameter(bioMetricCancelForcePasswordUrl, "bioMetricCancelForcePasswordUrl");
        activity().runOnUiThread(() -> {
            resetLogin();
            loadLoginUrl(bioMetricCancelForcePasswordUrl);
        });
    }

    /** The user is not on CoEx yet: the MOE data is updated, then the legacy onboarding opens (LoginCallbackRouter). */
    private void moveToLegacyFlow() {
        log("moveToLegacyFlow");
        moeUpdateManager.update(new LoginCallbackRouter(this, 0));
    }

    @Override
    public void onUrlRequested(String url) {
        if (!networkUtils.isNetworkConnected()) {
            log("onUrlRequested without network");
            activity().stopWebViewLoading();
            activity().showGenericError(false);
        }
    }

    @Override
    public boolean handleLoginRedirect(String url) {
        if (!CoExUrlUtils.isRedirectUrl(url)) {
            return false;
        }
        log("handleLoginRedirect: login finished");
        o2Cookiejar.syncWebCookies(url);
        o2Cookiejar.syncCIAMCookies(urlProvider.loginBaseUrl());
        // The login server names the login's method (password, sms or network): an SMS or network login ends
        // when the SIM card is taken out (B2PActivity.handleSimChange); a password login may offer the biometric login.
        String acr = Uri.parse(url).getQueryParameter("acr_values");
        if (acr != null) {
            activity().saveSimEjectionKey(acr);
        }
        ((AnalyticsTracker) trackingHelper).track(TrackingEvent.LOGIN_APP, ImmutableMap.of("result", "success"));
        activity().goToCoExHomeScreen("password".equals(acr) ? 1 : ZaltaDexActivity.DEFAULT_ACR_VALUE);
        return true;
    }

    @Override
    public boolean handleAppLink(String url) {
        if (urlUtils.isPhoneUrl(url)) {
            ((BaseDialogActivity) view).dialPhone(url);
            return true;
        }
        if (urlUtils.isEmailUrl(url)) {
            ((BaseDialogActivity) view).sendEmail(url);
            return true;
        }
        if (CoExUrlUtils.isExitUrl(url)) {
            moveToLegacyFlow();
            return true;
        }
        return false;
    }

    @Override
    public void handleLogout() {
        log("handleLogout");
        ((SessionClearer) coExLogoutManager).clear();
        resetLogin();
        loadLoginUrl(urlProvider.loginBaseUrl());
    }

    @Override
    public boolean shouldOverrideUrl(String url, boolean defaultDecision) {
        return defaultDecision;
    }

    /**
     * The screen was created: with the biometric login chosen the device's prompt opens (BaseActivityCallback kind 3:
     * the kept session goes on, or given up, the password page); else the login page, or the no internet dialog
     * when offline. A session that ended by timeout (BaseDialogActivity.showSessionTimeout) is told once.
     */
    @Override
    public void hideLoading() {
        if (activity().getIntent().getBooleanExtra("IS_SESSION_TIMEOUT", false)
                || timeoutPreferences.prefs.getBoolean(CoExLogoutManagerImpl.KEY_SESSION_TIMEOUT, false)) {
            timeoutPreferences.prefs.putBoolean(CoExLogoutManagerImpl.KEY_SESSION_TIMEOUT, false);
            activity().getIntent().removeExtra("IS_SESSION_TIMEOUT");
            activity().showIconDialog(0, R.string.popup_error_login_expired_text, null, 0, DialogIconType.FAILURE);
        }
        if (networkUtils.isNetworkConnected() && loginPreferences.getMelmeVanSelection() == SelectionMode.BIOMETRIC
                && biometricHelper.isBiometricAvailable()) {
            activity().requestSecret();
        } else if (networkUtils.isNetworkConnected()) {
            loadLoginUrl(urlProvider.loginBaseUrl());
        } else {
            activity().showGenericError(false);
        }
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }
}
