package app.zalvolix;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import app.melmevan.BiometricHelper;
import app.login2.LoginUrlBuilder;
import coex.url.CoExUrlUtils;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.common.collect.ImmutableMap;
import app.common.NetworkStatus;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import localization.Localizer;
import io.AppLog;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.SelectionMode;
import error2.TrackingHelper;
import tracking.TrackingEvent2;
import tracking.TrackingEvent;
import util.UrlUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import java.util.Collections;
import java.util.Map;

/**
 * MelmeVanPresenter handles the logic of the CoEx higher login bottom sheet.
 * <p>
 * This presenter is responsible for:
 * <ul>
 *     <li>Checking URL validity and redirect logic</li>
 *     <li>Handling biometric login URLs</li>
 *     <li>Syncing CIAM cookies</li>
 *     <li>Managing merge account and higher login redirects</li>
 *     <li>Coordinating with CoEx login client and cookie jar</li>
 * </ul>
 * </p>
 *
 * <p>
 * Works with {@link MelmeVanView} and {@link MelmeVanFragmentView}.
 * </p>
 */
public final class MelmeVanPresenter implements MelmeVanView {

    public final O2Cookiejar cookieJar;
    public final CoExUrlUtils coExURLUtils;
    public final Localizer localizer;
    public MelmeVanFragmentView view;
    public final LoginUrlBuilder zaltaDexClient;
    /**
     * These flags only ever go from false to true in this class; nothing here resets them.
     */
    public boolean webViewHidden;
    public boolean melmeVanRedirected;
    public boolean cookiesSynced;
    /** Set while a submitted login awaits its page; MultiWebClient tracks the success once and clears it. */
    public boolean loginSubmitted;
    public final BiometricHelper biometricHelper;
    public final LoginSelectionStore loginPreferences;
    public final SmsRetrieverClient smsRetrieverClient;

    /**
     * Creates the presenter.
     *
     * @param networkStatus      network utilities
     * @param o2Cookiejar        cookie jar for managing cookies
     * @param coExURLUtils       utility for URL checks
     * @param localizer          string localization
     * @param biometricHelper    helper for biometric login
     * @param loginPreferences   user preferences for login state
     * @param zaltaDexClient    client for CoEx login operations
     * @param smsRetrieverClient client for SMS auto-retrieval
     */

    public MelmeVanPresenter(NetworkStatus networkStatus, O2Cookiejar o2Cookiejar, CoExUrlUtils coExURLUtils, Localizer localizer, BiometricHelper biometricHelper, LoginSelectionStore loginPreferences, LoginUrlBuilder zaltaDexClient, SmsRetrieverClient smsRetrieverClient) {
        // All dependencies are required; a null argument throws NullPointerException here.
        Intrinsics.checkNotNullParameter(networkStatus, "networkUtils");
        Intrinsics.checkNotNullParameter(o2Cookiejar, "o2Cookiejar");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(biometricHelper, "biometricHelper");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(zaltaDexClient, "zaltaDexClient");
        Intrinsics.checkNotNullParameter(smsRetrieverClient, "smsRetrieverClient");
        this.cookieJar = o2Cookiejar;
        this.coExURLUtils = coExURLUtils;
        this.localizer = localizer;
        this.biometricHelper = biometricHelper;
        this.loginPreferences = loginPreferences;
        this.zaltaDexClient = zaltaDexClient;
        this.smsRetrieverClient = smsRetrieverClient;
    }

    /**
     * Checks if the loaded URL is a merge  URL.
     *
     * @param url the URL loaded in the WebView
     * @return true if URL is merge account URL and handled, false otherwise
     */
    public boolean checkMergeAccountUrl(String url) {

        // Matches when the configured merge URL is a valid URL and the loaded URL contains it,
        // case-sensitive. Returns true whenever it matches, even with no attached view, so the
        // caller treats the URL as handled.
        Intrinsics.checkNotNullParameter(url, "url");
        String moeMergeURL = ((MoeLocalizer) localizer).getString(R.string.raitt_merge_acount_url);
        Intrinsics.checkNotNullExpressionValue(moeMergeURL, "getString(...)");
        AppLog.logger.debug(logTag() + " :: " + "checkMergeAccountUrl moeMergeURL: " + moeMergeURL);
        AppLog.logger.debug(logTag() + " :: " + "checkMergeAccountUrl loadedURL: " + url);
        if (UrlUtils.isValidUrl(moeMergeURL) && StringsKt.contains(url, moeMergeURL, false)) {
            if (view != null) {
                MelmeVanBottomSheet fragment = (MelmeVanBottomSheet) view;
                if (fragment.getActivity() != null && fragment.getActivity() instanceof ZalvoLixView) {
                    ZalvoLixActivity coexActivity = (ZalvoLixActivity) fragment.getActivity();
                    if (coexActivity != null && !coexActivity.isStateInvalid()) {
                        // The loaded URL goes back to the activity under "merge_account_url" with
                        // result code 9001, and only while the activity state is valid.
                        Intent intent = new Intent();
                        intent.putExtra("merge_account_url", url);
                        coexActivity.setResult(9001, intent);
                        coexActivity.finish();
                    }
                }
                // The fragment is dismissed even when the activity was not finished. Allowing
                // state loss avoids an IllegalStateException once the state has been saved.
                fragment.dismissAllowingStateLoss();
            }
            return true;
        }
        return false;
    }

    /**
     * Handles biometric login URLs.
     *
     * @param url the URL loaded in the WebView
     * @return true if handled as a biometric login, false otherwise
     */
    public boolean handleBiometricLoginUrl(String url) {

        Intrinsics.checkNotNullParameter(url, "url");
        MelmeVanBottomSheet fragment;
        // The WebView cookie lookup runs only until a cookie containing "ciamhigherlogin" is seen
        // for a URL. After that the CIAM cookies are copied into the cookie jar once, and later
        // calls skip the lookup.
        if (!cookiesSynced) {
            CookieManager cookieManager = CookieManager.getInstance();
            Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
            String cookie = cookieManager.getCookie(url);
            if (cookie == null) {
                cookie = "";
            }
            Intrinsics.checkNotNull(cookie);
            cookiesSynced = (!StringsKt.isBlank(cookie) && StringsKt.contains(cookie, "ciamhigherlogin", false));
            if (cookiesSynced) {
                O2Cookiejar o2Cookiejar = cookieJar;
                String cIAMBaseUrl = zaltaDexClient.loginBaseUrl();
                Intrinsics.checkNotNullExpressionValue(cIAMBaseUrl, "getCIAMBaseUrl(...)");
                o2Cookiejar.syncCIAMCookies(cIAMBaseUrl);
            }
        }

        if (cookiesSynced) {
            if (view == null) {
                fragment = null;
            } else {
                fragment = (MelmeVanBottomSheet) view;
            }
            String melmeVanUrl = (fragment != null ? fragment.melmeVanUrl : null);

            boolean activityCheckFailed;
            // This counts as done when the loaded URL equals the fragment's melmeVanUrl
            // exactly. Otherwise it counts as done when the hosting ZalvoLixActivity
            // reports a higher login URL; any other host gives false.
            if (!Intrinsics.areEqual(url, melmeVanUrl)) {
                Boolean hasMelmeVanUrl = null;
                if (view == null) {
                    fragment = null;
                } else {
                    fragment = (MelmeVanBottomSheet) view;
                }
                if (fragment != null) {
                    hasMelmeVanUrl = fragment.getActivity() instanceof ZalvoLixActivity
                            && ((ZalvoLixActivity) fragment.getActivity()).hasMelmeVanUrl();
                }
                Intrinsics.checkNotNull(hasMelmeVanUrl);
                activityCheckFailed = hasMelmeVanUrl;
            } else {
                activityCheckFailed = true;
            }

            if (activityCheckFailed) {
                // Web cookies for this URL are synced before tracking and finishing the activity.
                cookieJar.syncWebCookies(url);
                if (view != null) {
                    fragment = (MelmeVanBottomSheet) view;
                    TrackingHelper trackingHelper = fragment.trackingHelper;
                    if (trackingHelper == null) {
                        // trackingHelper must be injected before this point; otherwise this throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
                        throw null;
                    }
                    Map params = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "web_biometric_login_screen");
                    Intrinsics.checkNotNullExpressionValue(params, "of(...)");
                    ((AnalyticsTracker) trackingHelper).trackEvent(TrackingEvent.BIOMETRIC_LOGIN_SUCCESS, params);

                    if (fragment.getActivity() != null && fragment.getActivity() instanceof ZalvoLixView) {
                        ZalvoLixActivity zalvoLixActivity = (ZalvoLixActivity) (fragment.getActivity() != null ? fragment.getActivity() : null);
                        // The biometric choice is stored and RESULT_OK set only while the activity
                        // state is valid; the method still returns true either way.
                        if (zalvoLixActivity != null && !zalvoLixActivity.isStateInvalid()) {
                            ((ZalvoLixPresenter) zalvoLixActivity.presenter).loginPreferences.setMelmeVanSelection(SelectionMode.BIOMETRIC);
                            zalvoLixActivity.setResult(Activity.RESULT_OK);
                            zalvoLixActivity.finish();
                        }
                    }
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void clearState() {

    }

    /**
     * Returns tracking event configuration.
     *
     * @return {@link TrackingEvent2#DO_NOT_TRACK}
     */
    @Override
    public TrackingEvent2 getTracker() {
        // Screen tracking is off here; success events are sent explicitly through the fragment's
        // trackingHelper.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onResumeView() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles redirect after login URLs.
     *
     * @param url the URL loaded in the WebView
     */
    public void handleRedirectAfterLogin(String url) {

        Intrinsics.checkNotNullParameter(url, "url");
        AppLog.logger.info(logTag() + " :: " + "handleRedirectAfterMelmeVan url : " + url + " and " + CoExUrlUtils.isRedirectUrl(url) + "}");
        // Only redirect URLs are acted on. Both cookie syncs happen first, before deciding between
        // waiting for the redirect page and hiding the WebView.
        if (CoExUrlUtils.isRedirectUrl(url)) {
            // Sync web cookies and CIAM cookies
            cookieJar.syncWebCookies(url);
            O2Cookiejar o2Cookiejar = cookieJar;
            String cIAMBaseUrl = zaltaDexClient.loginBaseUrl();
            Intrinsics.checkNotNullExpressionValue(cIAMBaseUrl, "getCIAMBaseUrl(...)");
            o2Cookiejar.syncCIAMCookies(cIAMBaseUrl);

            Boolean hasMelmeVanUrl;
            if (view == null) {
                hasMelmeVanUrl = null;
            } else {
                MelmeVanBottomSheet fragment = (MelmeVanBottomSheet) view;
                if ((fragment != null ? fragment.getActivity() : null) instanceof ZalvoLixActivity) {
                    ZalvoLixActivity activity = (ZalvoLixActivity) (fragment != null ? fragment.getActivity() : null);
                    hasMelmeVanUrl = activity.hasMelmeVanUrl();
                } else hasMelmeVanUrl = false;
            }
            Intrinsics.checkNotNull(hasMelmeVanUrl);
            // When the activity has a higher login URL, this arms handleMelmeVanSuccess to act
            // on a later page load.
            if (hasMelmeVanUrl) {
                melmeVanRedirected = true;
            } else {
                if (view != null) {
                    MelmeVanBottomSheet fragment = (MelmeVanBottomSheet) view;
                    // INVISIBLE hides the content but keeps the WebView's layout space.
                    fragment.getWebView().setVisibility(View.INVISIBLE);
                }
                webViewHidden = true;
                // The redirect's page tells the host that the login has finished (MultiWebClient).
                loginSubmitted = true;
            }
        }
    }

    /**
     * Handles higher login success and tracking.
     *
     * @param loadedUrl      the URL loaded in the WebView
     * @param redirectionUrl the expected redirect URL
     */
    public void handleMelmeVanSuccess(String loadedUrl, String redirectionUrl) {

        Intrinsics.checkNotNullParameter(redirectionUrl, "redirectionUrl");
        // Does nothing until handleRedirectAfterLogin has set melmeVanRedirected. After that,
        // success means the loaded URL contains redirectionUrl, case-sensitive.
        if (melmeVanRedirected) {
            Boolean isRedirectLoaded = loadedUrl != null ? StringsKt.contains(loadedUrl, redirectionUrl, false) : null;
            Intrinsics.checkNotNull(isRedirectLoaded);
            if (isRedirectLoaded) {
                if (view != null) {
                    MelmeVanBottomSheet fragment = (MelmeVanBottomSheet) view;
                    TrackingHelper trackingHelper = fragment.trackingHelper;
                    if (trackingHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
                        throw null;
                    }

                    Map map = MapsKt.mapOf(new Pair<>(TrackingKey.SCREEN_NAME.getKey(), "web_higher_login_screen"));
                    ((AnalyticsTracker) trackingHelper).trackEvent(TrackingEvent.HIGHER_LOGIN_SUCCESS, map);

                    if (fragment.getActivity() != null && fragment.getActivity() instanceof ZalvoLixView) {
                        ZalvoLixActivity zalvoLixActivity = (ZalvoLixActivity) (fragment.getActivity() != null ? fragment.getActivity() : null);
                        if (zalvoLixActivity != null) {
                            zalvoLixActivity.handleLoginResult();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showData(Object attachedView) {
        // Other methods cast this to MelmeVanBottomSheet, so the attached view must be that
        // fragment.
        view = (MelmeVanFragmentView) attachedView;
    }

    // Log tag: the simple class name, else the superclass name, else "TAG".
    private static String logTag() {
        String simpleName = MelmeVanPresenter.class.getSimpleName();
        if (simpleName.length() == 0) {
            Class<?> superclass = MelmeVanPresenter.class.getSuperclass();
            simpleName = superclass != null ? superclass.getSimpleName() : null;
            if (simpleName == null) {
                simpleName = "TAG";
            }
        }
        return simpleName;
    }
}
