/*
 * Shows an onboarding web page in a WebView and then either hands the user on to
 * CoExWebViewActivity or simply closes. setupViews registers a JavaScript bridge under the name
 * "Android" and stores the intent extras: URL, ACR mode, home-screen flag and deeplink.
 * loadInitialUrl sets the user-agent and language cookies, attaches the web and chrome clients,
 * hides the WebView and starts the load. With an empty URL it closes straight away. closeTutorial
 * forwards the stored extras only when the screen was opened from the home screen with a URL. The
 * error dialog's buttons are tracked and then either reload the page or close the tutorial.
 */
package de.symetix.mappecc.client.android.feature.coex.onboarding;

import com.google.common.collect.ImmutableMap;
import util.StringUtils;

import app.common.PermissionChecker;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.d1_2;

import app.coex.onboarding.CoExOnBoardingActionHandler;
import app.coex.onboarding.CoExOnBoardingForegroundListener;
import app.coex.onboarding.CoExOnBoardingPresenter;
import app.coex.onboarding.CoExOnBoardingView;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.network.moe.LanguageUtils;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.webview.CoExGenericWebView;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

import app.loginprefs.OnBoardingStore;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import error2.TrackingHelper;
import error2.UserPreferences;

import in.LoggableUrlKt;

import io.Logger3;


import app.web.JsBridge;
import app.web.CoExWebChromeClient;

import coex.web.MultiWebClient;

import app.web.WebChromeCallback;

import tracking.TrackingEvent;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

public final class CoExOnBoardingActivity extends B2PActivity<CoExOnBoardingPresenter> implements CoExOnBoardingView {

    public static final int DEFAULT_ACR_MODE = 0;
    public boolean isLoading;
    public boolean fromHomeScreen;
    public int acrMode = DEFAULT_ACR_MODE;
    public String urlToLoad;
    public WebView webView;
    public MultiWebClient webViewClient;
    public String deeplinkUrl;
    public PermissionChecker permissionUtils;
    public boolean hasPendingResult;

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void setupViews() {
        webView = findViewById(R.id.webView);
        webView.addJavascriptInterface(new JsBridge(this), "Android");

        Intent intent = getIntent();
        // urlToLoad is kept non-null, so closeTutorial can call isEmpty on it; a missing intent
        // or extra gives an empty string.
        String urlExtra = intent != null ? intent.getStringExtra("url_to_load") : null;
        urlToLoad = urlExtra != null ? urlExtra : "";

        // When the extra is absent the mode falls back to DEFAULT_ACR_MODE, which is 0. The value
        // is later forwarded unchanged as "is_acr".
        acrMode = getIntent().getIntExtra("is_acr", DEFAULT_ACR_MODE);

        Intent intentMain = getIntent();
        // This is false when either the intent or the extra is missing.
        fromHomeScreen = intentMain != null && intentMain.getBooleanExtra("home_screen", false);

        // The value may be null. It is passed on as-is in openWebViewScreen.
        deeplinkUrl = getIntent().getStringExtra("DEEPLINK_URL");

        backHandler = new CoExOnBoardingActionHandler(this, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_co_ex_on_boarding;
    }

    @Override
    public void onPostLogout() {
        showExitDialog();
    }

    /**
     * The popup screen event is tracked before the dialog is shown, using the same screen name
     * that the two button handlers report.
     */
    public void showExitDialog() {
        ((AnalyticsTracker) screenTracker).track(TrackingEvent.POPUP_SCREEN,
                ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "pages/generic_error_webview"));
        showCoExGenericErrorDialog(new CoExOnBoardingActionHandler(this, 1),
                new CoExOnBoardingActionHandler(this, 2));
    }

    // Retry button of the error dialog: tracks the click and reloads the page
    public static void onRetryClicked(CoExOnBoardingActivity activity) {
        ((AnalyticsTracker) activity.screenTracker).track(TrackingEvent.USER_INTERACTION,
                ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "pages/generic_error_webview",
                        TrackingKey.COMPONENT_TYPE.getKey(), "primary button",
                        TrackingKey.COMPONENT_COPY.getKey(),
                        ((MoeLocalizer) activity.localizer)
                                .getString(R.string.popup_error_no_internet_connection_button_retry)));
        // The page the WebView currently holds is reloaded, so a retry after a failed load tries
        // the same URL again.
        activity.webView.reload();
    }

    // Overview button of the error dialog: tracks the click and closes the tutorial
    public static void onOverviewClicked(CoExOnBoardingActivity activity) {
        ((AnalyticsTracker) activity.screenTracker).track(TrackingEvent.USER_INTERACTION,
                ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "pages/generic_error_webview",
                        TrackingKey.COMPONENT_TYPE.getKey(), "primary button",
                        TrackingKey.COMPONENT_COPY.getKey(),
                        ((MoeLocalizer) activity.localizer)
                                .getString(R.string.popup_error_no_internet_connection_button_overview)));
        activity.closeTutorial();
    }

    public void openWebViewScreen(int acrMode, String urlToLoad) {
        Logger3.logger.log("CoExOnBoardingActivity :: Enter Home Screen....");
        Intent intent = new Intent(this, CoExWebViewActivity.class);
        intent.putExtra("url_to_load", urlToLoad);
        // The is_from_login flag is always sent as true, whichever path led here.
        intent.putExtra("is_from_login", true);
        intent.putExtra("is_acr", acrMode);
        intent.putExtra("DEEPLINK_URL", deeplinkUrl);
        startActivity(intent);
        // Finishing after starting the next activity takes this screen off the back stack, so
        // going back does not return to the onboarding page.
        finish();
    }

    /**
     * initialUrl must be non-null because isEmpty is called on it.
     */
    public void loadInitialUrl(String initialUrl) {
        ((CoExGenericWebView) webView).setUserAgentCookie(getRaittEndpoint());
        // Both cookies are set before loadUrl so that the first request already carries them. They
        // are set even when the URL turns out to be empty.
        CoExGenericWebView.setCookies(getRaittEndpoint(),
                LanguageUtils.getSupportedLanguageCode(
                        MoeLocalizer.get(this)));

        if (!initialUrl.isEmpty()) {
            webViewClient = new MultiWebClient(initialUrl,
                    this, new d1_2(5, this));

            webView.setWebViewClient(webViewClient);
            Localizer localizer = this.localizer;
            webView.setWebChromeClient(new CoExWebChromeClient(this, this, localizer, permissionUtils, new WebChromeCallback(
                    7, this)));

            Logger3.logger.log(StringUtils.concat("CoExOnBoardingActivity", " :: ",
                    StringUtils.concat("CoExBoarding WebView: Initial URL: ", LoggableUrlKt.toLoggableUrl(initialUrl))));

            // The WebView starts hidden with GONE while the page loads. It shows again only
            // through setWebViewVisible(true).
            setWebViewVisible(false);
            webView.loadUrl(initialUrl);
        } else {
            //nothing to load in webview return back
            closeTutorial();
        }
    }

    public void closeTutorial() {
        Logger3.logger.log("CoExOnBoardingActivity :: Closing App Tutorial....");

        // For example, with fromHomeScreen true and urlToLoad set, the web view screen opens and
        // onboarding is marked as shown. With fromHomeScreen false, or with urlToLoad equal to "",
        // the activity only finishes. finish() in openWebViewScreen does not stop execution, so
        // the marking on the next line still runs.
        if (fromHomeScreen &&
                !urlToLoad.isEmpty()) {
            openWebViewScreen(acrMode, urlToLoad);
            ((OnBoardingStore) loginState).markOnBoardingShown();
        } else {
            finish();
        }
    }

    public void setWebViewVisible(boolean isVisible) {
        Logger3.logger.log(StringUtils.concat("CoExOnBoardingActivity", " :: ",
                StringUtils.concatWithBoolean("setWebViewVisible ", isVisible)));

        // GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
        webView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Accessors for the screen's listeners in app.coex.onboarding, which cannot reach the inherited
    // protected fields.

    public static UserModel getUserModel(CoExOnBoardingActivity activity) {
        return activity.user;
    }

    public static TrackingHelper getAnalyticsHelper(CoExOnBoardingActivity activity) {
        return activity.screenTracker;
    }

    public static UserPreferences getSessionStore(CoExOnBoardingActivity activity) {
        return activity.loginState;
    }

    public void setPresenter(CoExOnBoardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume installs a listener with mode 0, and onStop installs one with mode 1. Both go
        // through a static setter on B2PActivity rather than an instance field.
        B2PActivity.setForegroundListener(new CoExOnBoardingForegroundListener(this, 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        B2PActivity.setForegroundListener(new CoExOnBoardingForegroundListener(this, 1));
    }
}
