/*
 * Presenter for the onboarding web screen. On resume it checks the network; with a connection it
 * prepares the activity's web view with JavaScript, DOM storage and a consent bridge, then loads
 * the tutorial page. Without one it shows a no-internet dialog whose two buttons retry or close.
 * The tutorial URL is the configured base URL plus a localized path, and it also serves as the
 * default URL. URL interception sends phone and email links to the activity and leaves all other
 * links to the caller's default decision.
 */
package app.coex.onboarding;

import android.webkit.WebView;

import app.common.NetworkStatus;
import app.web.JsBridge;

import config.Box7ClientConfig;

import localization.Localizer;

import coex.url.CoExUrlUtils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;

import com.usercentrics.sdk.Usercentrics;

import kotlin.Unit;

import io.Logs;

import app.topup.overview.TopUpFormUtils;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class CoExOnBoardingPresenter implements BaseView, OnBoardingPresenterAccess {
    public final Box7ClientConfig box7ClientConfig;
    public final CoExUrlUtils coExURLUtils;
    public final Localizer localizer;
    public final NetworkStatus networkUtils;
    /**
     * Declared as the interface but cast to CoExOnBoardingActivity in several methods, so only
     * that activity works here.
     */
    public final CoExOnBoardingView view;

    public CoExOnBoardingPresenter(CoExOnBoardingView coExOnBoardingView, NetworkStatus networkStatus, Box7ClientConfig box7ClientConfig, Localizer localizer, CoExUrlUtils coExURLUtils) {
        Intrinsics.checkNotNullParameter(coExOnBoardingView, "coExOnBoardingView");
        Intrinsics.checkNotNullParameter(networkStatus, "networkUtils");
        Intrinsics.checkNotNullParameter(box7ClientConfig, "box7ClientConfig");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        this.view = coExOnBoardingView;
        this.networkUtils = networkStatus;
        this.box7ClientConfig = box7ClientConfig;
        this.localizer = localizer;
        this.coExURLUtils = coExURLUtils;
    }

    public final String buildAppTutorialUrl() {
        // Joins the configured base URL with the localized tutorial path; this URL is loaded on
        // resume, by the retry button and as the default page.
        return TopUpFormUtils.concatStrings(this.box7ClientConfig.urls.getBaseUrl(), StringUtils.orEmpty(((MoeLocalizer) this.localizer).getLocalizedString(R.string.raitt_appTutorial_url)));
    }

    /** The page the onboarding web client falls back on: the tutorial. */
    @Override
    public final String getDefaultUrl() {
        return buildAppTutorialUrl();
    }

    @Override
    public final boolean shouldOverrideUrl(String url, boolean defaultDecision) {
        return handleUrl(url, defaultDecision);
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // Opts this presenter out of screen tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
        // The web view is configured and the page loaded only when a connection exists; otherwise
        // the dialog is shown and nothing loads.
        if (this.networkUtils.isNetworkConnected()) {
            CoExOnBoardingActivity coExOnBoardingActivity = (CoExOnBoardingActivity) this.view;
            coExOnBoardingActivity.getClass();
            Logs.logger.log("CoExOnBoardingActivity".concat(" :: Sending Usercentrics data to web...."));
            WebView webView = coExOnBoardingActivity.webView;
            // Each access re-reads the activity's web view and throws if it was never initialized.
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // JavaScript has to be on for the bridge added below to be callable from the page.
            webView.getSettings().setJavaScriptEnabled(true);
            WebView webView2 = coExOnBoardingActivity.webView;
            if (webView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView2.getSettings().setDomStorageEnabled(true);
            WebView webView3 = coExOnBoardingActivity.webView;
            if (webView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            Usercentrics scriptSource = Usercentrics.INSTANCE;
            Unit optionalValue = Unit.INSTANCE;
            // Exposes a JsBridge bound to the activity and the Usercentrics SDK under the
            // JavaScript name ucMobileSdk. It is added before the load below because a WebView
            // exposes new interfaces only to pages loaded after they are added.
            webView3.addJavascriptInterface(new JsBridge(coExOnBoardingActivity, scriptSource), "ucMobileSdk");
            String buildAppTutorialUrl = buildAppTutorialUrl();
            coExOnBoardingActivity.loadInitialUrl(buildAppTutorialUrl);
            return;
        }
        ((BaseDialogActivity) this.view).showNoInternetDialog(new CoExOnBoardingDialogAction(this, 0), new CoExOnBoardingDialogAction(this, 1));
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {
        // This screen passes no request parameters.
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showData(Object obj) {
    }

    /**
     * Returns true when the link is handled natively: phone links go to dialPhone and email links
     * go to sendEmail. Any other link returns defaultResult unchanged, and a null url throws.
     */
    public final boolean handleUrl(String url, boolean defaultResult) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (this.coExURLUtils.isPhoneUrl(url)) {
            CoExOnBoardingActivity coExOnBoardingActivity = (CoExOnBoardingActivity) this.view;
            coExOnBoardingActivity.getClass();
            coExOnBoardingActivity.dialPhone(url);
            return true;
        }
        if (this.coExURLUtils.isEmailUrl(url)) {
            CoExOnBoardingActivity coExOnBoardingActivity2 = (CoExOnBoardingActivity) this.view;
            coExOnBoardingActivity2.getClass();
            coExOnBoardingActivity2.sendEmail(url);
            return true;
        }
        return defaultResult;
    }
}
