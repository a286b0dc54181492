/*
 * Chooses how the higher-login screen starts and which URL its login sheet loads.
 * showWebViewContent is the entry point. Without a network it shows a no-internet dialog. With the
 * activity's biometric flag set, it may open the biometric prompt. Otherwise it calls
 * showLoginScreen. showLoginScreen checks the activity's URL extras, the stored login selection
 * and the login base URL in a fixed order. It ends in a persistent-biometric popup, a biometric
 * prompt, or showLoginSheet with one URL. Each path through showLoginScreen logs a line tagged
 * with the class's simple name.
 */
package app.zalvolix;

import util.StringUtils;
import app.common.NetworkStatus;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.SelectionMode;
import app.topup.overview.TopUpFormUtils;
import localization.Localizer;
import coex.url.CoExUrlUtils;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import io.Logger2;
import io.Logger3;
import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

/**
 * Presenter for the higher-login screen. It implements BaseView with empty lifecycle hooks and
 * drives the screen by casting view to ZalvoLixActivity, so view must be that activity or
 * every navigation method below throws ClassCastException.
 */
public final class ZalvoLixPresenter implements BaseView {
    public final CoExUrlUtils coExUrlUtils;
    public final BiometricHelper biometricHelper;
    /**
     * Only isNetworkConnected is used, at the start of showWebViewContent.
     */
    public final NetworkStatus networkUtils;
    /**
     * Source of the stored login selection that is compared against SelectionMode.BIOMETRIC.
     */
    public final LoginSelectionStore loginPreferences;
    public final Localizer localizer;
    /**
     * Fixed at construction. It is cast to ZalvoLixActivity for every screen action, and to
     * BaseDialogActivity for the no-internet dialog.
     */
    public final ZalvoLixView view;
    /**
     * Supplies the base URL and brand for loadExtendedSimCardsUrl, and the simcards, remember-me
     * and login base URLs for showLoginScreen.
     */
    public final LoginUrlBuilder zaltaDexClient;

    public ZalvoLixPresenter(ZalvoLixView zalvoLixView, NetworkStatus networkUtils, LoginUrlBuilder zaltaDexClient, LoginSelectionStore loginPreferences, Localizer localizer, BiometricHelper biometricHelper, CoExUrlUtils coExURLUtils) {
        // Every dependency is checked for null before any field is set, so a presenter is never
        // built half-filled.
        Intrinsics.checkNotNullParameter(zalvoLixView, "zalvoLixView");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        this.view = zalvoLixView;
        this.networkUtils = networkUtils;
        this.zaltaDexClient = zaltaDexClient;
        this.loginPreferences = loginPreferences;
        this.localizer = localizer;
        this.biometricHelper = biometricHelper;
        this.coExUrlUtils = coExURLUtils;
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onResumeView() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void clearState() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public TrackingEvent2 getTracker() {

        return TrackingEvent2.DO_NOT_TRACK;
    }

    public void loadExtendedSimCardsUrl() {
        // Shows the login sheet directly and skips the checks in showLoginScreen; the only choice
        // is between the default URL and the activity's force URL.
        LoginUrlBuilder zaltaDexClient = this.zaltaDexClient;
        // Default target: the environment base URL for the builder's brand, with the fixed
        // extended_simcards path appended.
        String forcePasswordBiometricCancel = zaltaDexClient.environment.getBaseUrl(zaltaDexClient.brand)
                + "higherloginforcepassword/brands/ayyildiz/subscriptions/my_subscription_id/extended_simcards";
        // When the activity carries a MelmeVan URL, the activity's biometric force URL replaces
        // the default entirely.
        if (((ZalvoLixActivity) this.view).hasMelmeVanUrl()) {
            forcePasswordBiometricCancel = ((ZalvoLixActivity) this.view).getBiometricLoginForceUrl();
            Intrinsics.checkNotNullExpressionValue(forcePasswordBiometricCancel, "getBioMetricCancelForcePasswordUrl(...)");
        }

        ((ZalvoLixActivity) this.view).showLoginSheet(forcePasswordBiometricCancel);
    }

    public void showLoginScreen() {
        // Starts empty and keeps that value only if the higher_login_url_raitt extra read in the
        // password branch is null.
        String showLoginUrl = "";
        // Log tag: the simple class name, else the superclass name, else "TAG".
        String tag = "TAG";
        String superclassName = null;
        if (((ZalvoLixActivity) this.view).hasMelmeVanUrl()) {
            // A null extra is treated like an empty one. For example, null or "" leads to the
            // persistent popup and an early return, while "x" moves on to the checks below.
            String melmeVanUrlRaitt = ((ZalvoLixActivity) this.view).getIntent().getStringExtra("higher_login_url_raitt");
            if ((melmeVanUrlRaitt == null ? "" : melmeVanUrlRaitt).length() == 0) {
                Logger2 logger = Logger3.logger;
                // For this named class getSimpleName returns "ZalvoLixPresenter", so the tag is
                // that name and the superclass fallback is not reached; the same block runs before
                // each log call below.
                String simpleName = ZalvoLixPresenter.class.getSimpleName();
                if (simpleName.length() != 0) {
                    tag = simpleName;
                } else {
                    Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                    if (superclass != null) {
                        superclassName = superclass.getSimpleName();
                    }
                    if (superclassName != null) {
                        tag = superclassName;
                    }
                }
                logger.log(tag.concat(" :: Show showPersistentSetup for RAITT and MelmeVanRaittUrl is empty"));
                ((ZalvoLixActivity) this.view).showBiometricPersistentPopup();
                return;
            }
        }
        // If the activity has a MelmeVan URL, its higher_login_url_raitt extra is known to be
        // non-empty here. A BIOMETRIC selection then opens the biometric prompt or settings
        // instead of a sheet.
        if (((ZalvoLixActivity) this.view).hasMelmeVanUrl() && getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
            Logger2 logger = Logger3.logger;
            String simpleName = ZalvoLixPresenter.class.getSimpleName();
            if (simpleName.length() != 0) {
                tag = simpleName;
            } else {
                Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                if (superclass != null) {
                    superclassName = superclass.getSimpleName();
                }
                if (superclassName != null) {
                    tag = superclassName;
                }
            }
            logger.log(tag.concat(" :: Show showBiometricPrompt for RAITT and MelmeVanSelection is BIOMETRIC"));
            ((ZalvoLixActivity) this.view).openBiometricSettingsOrPrompt();
        } else {
            // MelmeVan URL with a non-biometric selection: the sheet loads the
            // higher_login_url_raitt extra itself.
            if (((ZalvoLixActivity) this.view).hasMelmeVanUrl()) {
                String str8 = ((ZalvoLixActivity) this.view).getIntent().getStringExtra("higher_login_url_raitt");
                String message = "Show showMelmeVanPasswordInputScreen for RAITT and MelmeVanRaittUrl is : "
                        .concat(str8 == null ? "" : str8);
                Logger2 logger3 = Logger3.logger;
                String simpleName = ZalvoLixPresenter.class.getSimpleName();
                if (simpleName.length() != 0) {
                    tag = simpleName;
                } else {
                    Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                    if (superclass != null) {
                        superclassName = superclass.getSimpleName();
                    }
                    if (superclassName != null) {
                        tag = superclassName;
                    }
                }
                // The logged message ends with the extra's URL, or with nothing after the colon if
                // the extra is null.
                logger3.log(StringUtils.concat(tag, " :: ", message));
                String str = ((ZalvoLixActivity) this.view).getIntent().getStringExtra("higher_login_url_raitt");
                if (str != null) {
                    showLoginUrl = str;
                }
            } else {
                // Without a MelmeVan URL the checks run in this order. BIOMETRIC plus the
                // remember-me intent flag gives the remember-me simcards URL. BIOMETRIC with a
                // login base URL containing "ciamhigherlogin" opens the biometric prompt. Anything
                // else loads the simcards URL. The flag reads as false when the extra is absent.
                if (getMelmeVanSelection() == SelectionMode.BIOMETRIC && ((ZalvoLixActivity) this.view).getIntent().getBooleanExtra("biometric_setup_remember_me", false)) {
                    Logger2 logger3 = Logger3.logger;
                    String simpleName = ZalvoLixPresenter.class.getSimpleName();
                    if (simpleName.length() != 0) {
                        tag = simpleName;
                    } else {
                        Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                        if (superclass != null) {
                            superclassName = superclass.getSimpleName();
                        }
                        if (superclassName != null) {
                            tag = superclassName;
                        }
                    }
                    logger3.log(tag.concat(" :: Show showMelmeVanPasswordInputScreenand and MelmeVanSelection is BIOMETRIC and FromBioMetricSettingsScreen "));
                    showLoginUrl = this.zaltaDexClient.rememberMeSimcardsUrl();
                } else {
                    if (getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
                        String ciamBaseUrl = this.zaltaDexClient.loginBaseUrl();
                        Intrinsics.checkNotNullExpressionValue(ciamBaseUrl, "getCIAMBaseUrl(...)");
                        // Example: a BIOMETRIC selection, no remember-me flag and a base URL
                        // containing "ciamhigherlogin" end here with no sheet; the same URL with
                        // any other selection falls through to the simcards URL.
                        if (CoExUrlUtils.contains(ciamBaseUrl, "ciamhigherlogin")) {
                            Logger2 logger3 = Logger3.logger;
                            String simpleName = ZalvoLixPresenter.class.getSimpleName();
                            if (simpleName.length() != 0) {
                                tag = simpleName;
                            } else {
                                Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                                if (superclass != null) {
                                    superclassName = superclass.getSimpleName();
                                }
                                if (superclassName != null) {
                                    tag = superclassName;
                                }
                            }
                            logger3.log(tag.concat(" :: Show showBiometricPrompt and MelmeVanSelection is BIOMETRIC and Cookies available"));
                            ((ZalvoLixActivity) this.view).openBiometricSettingsOrPrompt();
                            return;
                        }
                    }
                    // Also reached for BIOMETRIC when the login base URL lacks "ciamhigherlogin".
                    String message = TopUpFormUtils.concatPair("Show showMelmeVanPasswordInputScreen with SIM extended API: ", this.zaltaDexClient.simcardsUrl());
                    Logger2 logger3 = Logger3.logger;
                    String simpleName = ZalvoLixPresenter.class.getSimpleName();
                    if (simpleName.length() != 0) {
                        tag = simpleName;
                    } else {
                        Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                        if (superclass != null) {
                            superclassName = superclass.getSimpleName();
                        }
                        if (superclassName != null) {
                            tag = superclassName;
                        }
                    }
                    logger3.log(StringUtils.concat(tag, " :: ", message));
                    showLoginUrl = this.zaltaDexClient.simcardsUrl();
                }
            }
            ((ZalvoLixActivity) this.view).showLoginSheet(showLoginUrl);
        }
    }

    public SelectionMode getMelmeVanSelection() {
        // Throws NullPointerException if the store returns null, so callers can compare the result
        // with BIOMETRIC directly.
        SelectionMode melmeVanSelection = this.loginPreferences.getMelmeVanSelection();
        Intrinsics.checkNotNullExpressionValue(melmeVanSelection, "getMelmeVanSelection(...)");
        return melmeVanSelection;
    }

    public boolean isPersistentBiometricEnabled() {
        boolean z = false;
        // True only when the localized property, which defaults to false, is set and
        // BiometricHelper.isAvailable() reports true; availability is checked only when the
        // property is true.
        if (((MoeLocalizer) this.localizer).getBoolean(R.string.properties_melmevan_persistent_biometric_enabled, false)) {
            if (BiometricHelper.isAvailable()) {
                z = true;
            }
        }
        return z;
    }

    public void showWebViewContent() {
        // Tag for the log lines below, resolved the same way as in showLoginScreen.
        String sayWebViewContent = "TAG";
        String superclassName = null;
        // Offline, neither the biometric prompt nor the login sheet is attempted; the no-internet
        // dialog's two actions are given this presenter.
        if (this.networkUtils.isNetworkConnected()) {
            // With the activity's biometric flag set, the prompt opens only for a BIOMETRIC
            // selection; any other selection logs a line and does nothing more.
            if (((ZalvoLixActivity) this.view).isBiometricFlagSet()) {
                Logger2 logger2 = Logger3.logger;
                String simpleName = ZalvoLixPresenter.class.getSimpleName();
                if (simpleName.length() != 0) {
                    sayWebViewContent = simpleName;
                } else {
                    Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                    if (superclass != null) {
                        superclassName = superclass.getSimpleName();
                    }
                    if (superclassName != null) {
                        sayWebViewContent = superclassName;
                    }
                }
                logger2.log(sayWebViewContent.concat(" :: Inside showWebViewContent showBiometricPrompt"));
                if (getMelmeVanSelection() == SelectionMode.BIOMETRIC) {
                    ((ZalvoLixActivity) this.view).openBiometricSettingsOrPrompt();
                }
            } else {
                Logger2 logger = Logger3.logger;
                String simpleName = ZalvoLixPresenter.class.getSimpleName();
                if (simpleName.length() != 0) {
                    sayWebViewContent = simpleName;
                } else {
                    Class<?> superclass = ZalvoLixPresenter.class.getSuperclass();
                    if (superclass != null) {
                        superclassName = superclass.getSimpleName();
                    }
                    if (superclassName != null) {
                        sayWebViewContent = superclassName;
                    }
                }
                logger.log(sayWebViewContent.concat(" :: Inside showWebViewContent callExtendedSimCardsAPI"));
                // Online without the biometric flag, the full decision order of showLoginScreen
                // runs.
                showLoginScreen();
            }
        } else {
            // The two dialog actions are told apart by their index (0 and 1).
            ZalvoLixDialogCallback positiveAction = new ZalvoLixDialogCallback(this, 0);
            ZalvoLixDialogCallback negativeAction = new ZalvoLixDialogCallback(this, 1);
            // The view must also be a BaseDialogActivity to show this dialog.
            BaseDialogActivity baseDialogActivity = (BaseDialogActivity) this.view;
            baseDialogActivity.showNoInternetDialog(positiveAction, negativeAction);
        }
    }
}
