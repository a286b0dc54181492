/*
 * Serves the biometric and web-error callbacks of several screens from one class. The constructor
 * fixes a type tag and a B2PActivity. Each callback switches on the tag, casts the activity and
 * works through its presenter, views, tracker and cookie jar. A failed web load either hides the
 * log-file web view or blanks the web container and shows a no-connection dialog. A biometric
 * error hands off to a presenter, resets the stored biometric login, aborts setup, forces a
 * password login or shows a too-many-attempts dialog, depending on screen and code. A success
 * opens a login URL, a login sheet or the home screen, and a received IV is ignored.
 */
package de.symetix.mappecc.client.android.common.base;

import com.google.common.collect.ImmutableMap;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import biometric.BiometricResultListener;
import biometricdialog.BiometricErrorDialogAction;
import app.zalvolix.ZalvoLixPresenter;
import zaltadex.ZaltaDexAction;
import zaltadex.presenter.ZaltaDexPresenter;
import coexwebview.BiometricLoginCallback;
import app.coex.webview.CoExContentFragment;
import app.coex.webview.CoExWebViewPresenter;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import dialog.DialogType;
import tracking.TrackingEvent;
import io.Logger;
import io.Logs;
import app.loginprefs.SelectionMode;
import app.login2.LoginUrlBuilder;
import app.rating3.AutomatedLoginRatingRule;
import app.topup.overview.TopUpFormUtils;
import error2.TrackingHelper;
import util.StringUtils;
import app.web.WebErrorCallback;
import webcontainer.NoConnectionDialogListener;
import webcontent.NoOpAnalyticsTracker;

/**
 * Sends web-load failures and biometric results to one activity chosen by type. The activity must
 * be the class each branch casts to, or a ClassCastException is thrown. In onFailure, 0 is
 * LogFileActivity and any other value is WebcontainerActivity. In the biometric methods, 0 is
 * MelmeVanActivity, 1 is CoExWebViewActivity, 2 is ZalvoLixActivity and any other value
 * is ZaltaDexActivity.
 */
public final class BaseActivityCallback implements BiometricResultListener, WebErrorCallback {
    /**
     * Branch selector read by every callback; as a final field it ties the instance to one screen
     * kind for its whole life.
     */
    public final int type;
    /**
     * Screen the callbacks act on; each branch casts it to its concrete class, so a mismatch with
     * type only fails once a callback fires.
     */
    public final B2PActivity activity;

    public BaseActivityCallback(B2PActivity b2PActivity, int i) {
        this.type = i;
        this.activity = b2PActivity;
    }

    /**
     * The log-file screen just hides its web view. A web container blanks its content and shows a
     * no-connection dialog with an OK button, whose result goes to NoConnectionDialogListener.
     */
    @Override
    public void onFailure() {
        int i = this.type;
        B2PActivity b2PActivity = this.activity;
        switch (i) {
            case 0:
                {
                    View view = ((LogFileActivity) b2PActivity).webView;
                    // 8 is View.GONE, so the web view also gives up its layout space.
                    view.setVisibility(8);
                    return;
                }
            default:
                {
                    B2PActivity webcontainerActivity = (WebcontainerActivity) b2PActivity;
                    int i2 = WebcontainerActivity.DEFAULT_INT;
                    // Dialog and view are reached through the presenter: its webcontainerView,
                    // cast back to WebcontainerActivity, hosts the dialog and supplies the
                    // localizer for its texts.
                    WebcontainerActivity containerView = (WebcontainerActivity) ((NoOpAnalyticsTracker) webcontainerActivity.presenter).webcontainerView;
                    View contentView = containerView.contentWebView;
                    // 4 is View.INVISIBLE: the page keeps its place in the layout but is not drawn
                    // behind the dialog.
                    contentView.setVisibility(4);
                    B2PDialog b2PDialog = new B2PDialog(containerView.localizer);
                    b2PDialog.setTitle(R.string.popup_error_no_connection_in_flight_mode_header);
                    b2PDialog.setText(R.string.popup_error_no_connection_in_flight_mode_text);
                    b2PDialog.dialogType = DialogType.FAILURE;
                    b2PDialog.setPositiveButton(R.string.popup_generic_ok);
                    b2PDialog.cancelable = true;
                    b2PDialog.show(containerView, new NoConnectionDialogListener(containerView));
                    return;
                }
        }
    }

    /**
     * Codes 7 and 9 lead to a too-many-attempts dialog on the CoEx web view and ZalvoLix screens,
     * and on ZaltaDex when no login is in progress. Other codes get a fallback that differs per
     * screen.
     */
    @Override
    public void onBiometricError(int i) {
        int i2 = this.type;
        B2PActivity b2PActivity = this.activity;
        switch (i2) {
            // The error code is dropped here: any code calls the presenter's onBiometricFailure.
            case 0:
                ((LoginPresenter) ((MelmeVanActivity) b2PActivity).presenter).onBiometricFailure();
                return;
            case 1:
                {
                    // Only this branch shows the dialog without an action (null), and it does not
                    // return afterwards, so the reset below follows.
                    if (i == 7 || i == 9) {
                        BaseDialogActivity baseDialogActivity = (CoExWebViewActivity) b2PActivity;
                        int i3 = CoExWebViewActivity.DEFAULT_INT;
                        baseDialogActivity.showBiometricTooManyAttempts(i, null);
                        String message = "Biometric error code = " + i + " ";
                        Logs.logger.log(StringUtils.concat("CoExWebViewActivity", " :: ", message));
                    }
                    CoExWebViewActivity coExWebViewActivity = (CoExWebViewActivity) b2PActivity;
                    Fragment fragment = coExWebViewActivity.coExWebViewContentFragment;
                    // The web content is answered false through the stored callbackMethodName;
                    // nothing is sent when the fragment is null or no longer attached to an
                    // activity.
                    if (fragment != null) {
                        Boolean bool = Boolean.FALSE;
                        String str = coExWebViewActivity.callbackMethodName;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // runOnUiThread makes invokeCallback run on the UI thread, whichever
                            // thread delivered the error.
                            activity.runOnUiThread(() -> ((CoExContentFragment) fragment).invokeCallback(bool, str));
                        }
                    }
                    CoExWebViewPresenter coExWebViewPresenter = (CoExWebViewPresenter) coExWebViewActivity.presenter;
                    O2Cookiejar cookieJar = coExWebViewPresenter.cookieJar;
                    // For every error code, both stored biometric login cookies are cleared and
                    // the saved selection becomes ASK_FOR_PWD.
                    cookieJar.clearPersistentMelmeVanCookie();
                    cookieJar.clearCiamMelmeVanCookie();
                    coExWebViewPresenter.loginPreferences.setMelmeVanSelection(SelectionMode.ASK_FOR_PWD);
                    return;
                }
            case 2:
                // For codes other than 7 and 9 the saved selection decides: BIOMETRIC consults
                // consumeBiometricFlag, and anything else may abort setup.
                if (i != 7 && i != 9) {
                    ZalvoLixActivity zalvoLixActivity = (ZalvoLixActivity) b2PActivity;
                    int i4 = ZalvoLixActivity.defaultResultCode;
                    ZalvoLixPresenter zalvoLixPresenter = (ZalvoLixPresenter) zalvoLixActivity.presenter;
                    // A null presenter yields a null selection, which counts as not BIOMETRIC.
                    SelectionMode melmeVanSelection = zalvoLixPresenter != null ? zalvoLixPresenter.getMelmeVanSelection() : null;
                    SelectionMode selectionMode = SelectionMode.BIOMETRIC;
                    if (melmeVanSelection != selectionMode) {
                        if (!zalvoLixActivity.hasMelmeVanUrl()) {
                            Logs.logger.log("ZalvoLixActivity".concat(" :: Biometric failure AbortBiometricsSetup "));
                            // -1 is Activity.RESULT_OK; setup is abandoned and the screen closes.
                            zalvoLixActivity.setResult(-1);
                            zalvoLixActivity.finish();
                            return;
                        }
                        ZalvoLixPresenter currentPresenter = (ZalvoLixPresenter) zalvoLixActivity.presenter;
                        // The selection is read a second time. Only if it is now BIOMETRIC does
                        // the code log and fall through to loadExtendedSimCardsUrl; otherwise it
                        // aborts as above.
                        if ((currentPresenter != null ? currentPresenter.getMelmeVanSelection() : null) != selectionMode) {
                            Logs.logger.log("ZalvoLixActivity".concat(" :: Biometric failure AbortBiometricsSetup "));
                            zalvoLixActivity.setResult(-1);
                            zalvoLixActivity.finish();
                            return;
                        }
                        Logs.logger.log("ZalvoLixActivity".concat(" :: Biometric failure goto force password"));
                    } else if (ZalvoLixActivity.consumeBiometricFlag(zalvoLixActivity)) {
                        return;
                    }
                    ((ZalvoLixPresenter) zalvoLixActivity.presenter).loadExtendedSimCardsUrl();
                } else {
                    // Codes 7 and 9: the popup view is tracked with an empty screen name before
                    // the dialog, whose action is tagged 1 and carries the code.
                    Logs.logger.log(StringUtils.concatInt("Biometric failure error code=", i, " "));
                    ZalvoLixActivity zalvoLixActivity = (ZalvoLixActivity) b2PActivity;
                    TrackingHelper trackingHelper = ZalvoLixActivity.trackingHelperOf(zalvoLixActivity);
                    TrackingEvent trackingEvent = TrackingEvent.POPUP_VIEW;
                    // Guava's ImmutableMap.of throws IllegalArgumentException on duplicate keys,
                    // so the four TrackingKey keys must stay distinct.
                    ImmutableMap params = ImmutableMap.of(TrackingKey.SCREEN_NAME.key(), "", TrackingKey.COMPONENT_TYPE.key(), "popup",
                            TrackingKey.POPUP_TITLE.key(), "biometric_scan_failed", TrackingKey.FAIL_REASON.key(),
                            "multiple_failed_attempt");
                    ((AnalyticsTracker) trackingHelper).trackWithParams(trackingEvent, params);
                    zalvoLixActivity.showBiometricTooManyAttempts(i, new BiometricErrorDialogAction(i, 1, zalvoLixActivity));
                }
                return;
            default:
                {
                    ZaltaDexActivity zaltaDexActivity = (ZaltaDexActivity) b2PActivity;
                    // A login in progress takes precedence: any error code, 7 and 9 included, goes
                    // to the CoEx home screen.
                    if (zaltaDexActivity.isLoginInProgress) {
                        zaltaDexActivity.goToCoExHomeScreen(0);
                    } else if (i != 7 && i != 9) {
                        String message = StringUtils.wrap("Biometric failure doBioMetricCancelForcePassword : ", zaltaDexActivity.getBiometricLoginForceUrl(), " ");
                        Logs.logger.log(StringUtils.concat("ZaltaDexActivity", " :: ", message));
                        ZaltaDexPresenter zaltaDexPresenter = (ZaltaDexPresenter) zaltaDexActivity.presenter;
                        String forcePasswordUrl = zaltaDexActivity.getBiometricLoginForceUrl();
                        zaltaDexPresenter.doBiometricCancelForcePassword(forcePasswordUrl);
                    } else {
                        TrackingHelper trackingHelper = ZaltaDexActivity.getTracker(zaltaDexActivity);
                        TrackingEvent trackingEvent = TrackingEvent.POPUP_VIEW;
                        // Same tracking as ZalvoLix but with screen name login_screen; the dialog
                        // action is tagged 2.
                        ImmutableMap params = ImmutableMap.of(TrackingKey.SCREEN_NAME.key(), "login_screen", TrackingKey.COMPONENT_TYPE.key(),
                                "popup", TrackingKey.POPUP_TITLE.key(), "biometric_scan_failed", TrackingKey.FAIL_REASON.key(),
                                "multiple_failed_attempt");
                        ((AnalyticsTracker) trackingHelper).trackWithParams(trackingEvent, params);
                        String message = "Biometric failure error code : " + i + " ";
                        Logs.logger.log(StringUtils.concat("ZaltaDexActivity", " :: ", message));
                        zaltaDexActivity.showBiometricTooManyAttempts(i, new BiometricErrorDialogAction(i, 2, zaltaDexActivity));
                    }
                    return;
                }
        }
    }

    /**
     * The IV is not stored for these screens.
     */
    @Override
    public void onIvReceived(byte[] iv) {}

    /**
     * Success on the web view screen opens the biometric login URL, and ZaltaDex opens it or the
     * home screen. ZalvoLix shows a login sheet, and MelmeVanActivity hands off to its presenter.
     */
    @Override
    public void onBiometricSuccess(String str) {
        int i = this.type;
        B2PActivity b2PActivity = this.activity;
        switch (i) {
            case 0:
                ((LoginPresenter) ((MelmeVanActivity) b2PActivity).presenter).onBiometricSuccess();
                return;
            case 1:
                {
                    CoExWebViewActivity coExWebViewActivity = (CoExWebViewActivity) b2PActivity;
                    int i2 = CoExWebViewActivity.DEFAULT_INT;
                    coExWebViewActivity.openLoginUrl(coExWebViewActivity.getBiometricLoginUrl(), new BiometricLoginCallback(coExWebViewActivity));
                    return;
                }
            case 2:
                {
                    ZalvoLixActivity zalvoLixActivity = (ZalvoLixActivity) b2PActivity;
                    TrackingHelper trackingHelper = ZalvoLixActivity.trackingHelperOf(zalvoLixActivity);
                    TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
                    // POPUP_INTERACTION with component biometric_scan and copy device_native; the
                    // ZaltaDex branch tracks the same parameters.
                    ImmutableMap params = ImmutableMap.of(TrackingKey.SCREEN_NAME.key(), "", TrackingKey.COMPONENT_TYPE.key(), "biometric_scan",
                            TrackingKey.COMPONENT_COPY.key(), "device_native", TrackingKey.POPUP_TITLE.key(),
                            "biometric_scan_success");
                    ((AnalyticsTracker) trackingHelper).trackWithParams(trackingEvent, params);
                    Logger logger = Logs.logger;
                    logger.log("ZalvoLixActivity".concat(" :: Biometric Success"));
                    // With the biometric flag set, the remember-me SIM cards URL goes straight to
                    // the sheet; no URL choice or logging happens.
                    if (zalvoLixActivity.isBiometricFlagSet()) {
                        ZalvoLixPresenter zalvoLixPresenter = (ZalvoLixPresenter) zalvoLixActivity.presenter;
                        String rememberMeSimcardsUrl = zalvoLixPresenter.zaltaDexClient.rememberMeSimcardsUrl();
                        ((ZalvoLixActivity) zalvoLixPresenter.view).showLoginSheet(rememberMeSimcardsUrl);
                    } else {
                        // Otherwise the URL is chosen by priority: remember-me SIM cards by
                        // default, simcardsUrl when the saved selection is BIOMETRIC, and
                        // getBiometricLoginUrl whenever hasMelmeVanUrl is true, overriding both.
                        // Example: selection BIOMETRIC and no MelmeVan URL gives simcardsUrl.
                        ZalvoLixPresenter zalvoLixPresenter = (ZalvoLixPresenter) zalvoLixActivity.presenter;
                        LoginUrlBuilder loginUrlBuilder = zalvoLixPresenter.zaltaDexClient;
                        String loginUrl = loginUrlBuilder.rememberMeSimcardsUrl();
                        if (zalvoLixPresenter.loginPreferences.getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
                            loginUrl = loginUrlBuilder.simcardsUrl();
                        }
                        ZalvoLixActivity melmeVanView = (ZalvoLixActivity) zalvoLixPresenter.view;
                        if (melmeVanView.hasMelmeVanUrl()) {
                            loginUrl = melmeVanView.getBiometricLoginUrl();
                        }
                        String message = TopUpFormUtils.concatStrings("storeBiometric with URL ", loginUrl);
                        // Log tag falls back to the superclass name, then to "TAG"
                        String simpleName = ZalvoLixPresenter.class.getSimpleName();
                        if (simpleName.length() == 0) {
                            Class superclass = ZalvoLixPresenter.class.getSuperclass();
                            simpleName = superclass != null ? superclass.getSimpleName() : null;
                            if (simpleName == null) {
                                simpleName = "TAG";
                            }
                        }
                        // The chosen URL is logged before the sheet opens.
                        logger.log(StringUtils.concat(simpleName, " :: ", message));
                        melmeVanView.showLoginSheet(loginUrl);
                    }
                    return;
                }
            default:
                {
                    ZaltaDexActivity zaltaDexActivity = (ZaltaDexActivity) b2PActivity;
                    TrackingHelper trackingHelper = ZaltaDexActivity.getTracker(zaltaDexActivity);
                    TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
                    ImmutableMap params = ImmutableMap.of(TrackingKey.SCREEN_NAME.key(), "", TrackingKey.COMPONENT_TYPE.key(), "biometric_scan",
                            TrackingKey.COMPONENT_COPY.key(), "device_native", TrackingKey.POPUP_TITLE.key(),
                            "biometric_scan_success");
                    ((AnalyticsTracker) trackingHelper).trackWithParams(trackingEvent, params);
                    // During a login the biometric login URL opens with a ZaltaDexAction tagged 2.
                    // Otherwise the home screen is shown and the automated-login rating counter is
                    // incremented.
                    if (zaltaDexActivity.isLoginInProgress) {
                        zaltaDexActivity.openLoginUrl(zaltaDexActivity.getBiometricLoginUrl(), new ZaltaDexAction(zaltaDexActivity, 2));
                    } else {
                        zaltaDexActivity.goToCoExHomeScreen(0);
                        ((ZaltaDexPresenter) zaltaDexActivity.presenter).getClass();
                        new AutomatedLoginRatingRule().incrementCounter();
                    }
                    return;
                }
        }
    }
}
