/*
 * Hosts the login web page in a WebView and moves the user on from it. initViews binds the views,
 * reads the DEEPLINK_URL extra and exposes a JsBridge to page scripts as "Android". onCreate
 * switches a CT provider on the application and registers an SMS receiver, which onDestroy
 * unregisters. loadLoginWebView installs fresh web and chrome clients, builds the request headers,
 * starts a timing record on the presenter and loads the page while the view is hidden. After
 * login, goToCoExHomeScreen or openLegacyOnBoarding pick the next screen from the
 * on_boarding_showed flag and finish this activity.
 */
package de.symetix.mappecc.client.android.feature.coex.login;


import com.google.common.collect.ImmutableMap;
import app.common.AccountPreferences;
import app.common.PermissionChecker;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.d1_2;

import coex.url.CoExUrlRouter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.common.broadcastreceiver.B2PSMSBroadcastReceiver;
import de.symetix.mappecc.client.android.common.network.moe.LanguageUtils;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ResourceTimingModel;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;

import app.loginprefs.OnBoardingStore;

import util.UrlUtils;

import io.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;

import app.web.CoExWebChromeClient;
import app.web.JsBridge;
import app.web.ScriptCallback;
import app.web.WebViewScripts;

import app.coex.webview.JsResultCallback;

import zaltadex.presenter.ZaltaDexPresenter;
import zaltadex.presenter.ZaltaDexView;
import zaltadex.presenter.LoginAction;
import zaltadex.presenter.MigrationRetryListener;
import zaltadex.presenter.TitleUpdater;

import error2.TrackingHelper;
import error2.UserPreferences;

import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;

import tracking.TrackingEvent;

import logout.CoExLogoutManager;
import session.SessionClearer;

import text.TextUtils2;

import timing.DeviceInfoProvider;

import biometric.HigherLoginAuthenticator;

import dialogs.MigrationDialog;

import coex.web.MultiWebClient;

import app.web.WebChromeCallback;

/**
 * Shows the CoEx login web page and routes the user onward after login.
 */
public final class ZaltaDexActivity extends B2PActivity<ZaltaDexPresenter>
        implements ZaltaDexView, ScriptCallback {

    /**
     * Zero acr value; the log line in goToCoExHomeScreen labels acr 0 as KEY_VALUE_SMS_NETWORK and
     * 1 as KEY_VALUE_PASSWORD.
     */
    public static final int DEFAULT_ACR_VALUE = 0;

    /**
     * Toolbar title bound in initViews; onMessage posts a TitleUpdater built with the new title to
     * the UI thread.
     */
    public TextView titleTextView;

    public boolean isLoginInProgress;

    /**
     * Deep link from the starting intent, passed unchanged to the next screen; null when the extra
     * is absent.
     */
    public String deeplinkUrl;

    /**
     * Created and registered in onCreate, unregistered and cleared in onDestroy.
     */
    public B2PSMSBroadcastReceiver smsReceiver;

    public CoExUrlRouter coExUrlRouter;

    public PermissionChecker permissionUtils;

    /**
     * Bound in initViews; every method that loads, reloads, stops or evaluates script uses it, so
     * none of them may run before initViews.
     */
    public WebView webView;

    /**
     * Set to false each time loadLoginWebView starts a new load.
     */
    public boolean isPageLoaded;

    public boolean isWebViewReady;

    /** Whether the page has a popup open (CoExJsValueCallback, on the page's modal events); Back then closes it. */
    public boolean popupHandled;

    /**
     * URL of the latest loadLoginWebView call; empty until the first one.
     */
    public String initialUrl = "";

    public final String manualLoginButtonTag = "manualLoginPressButton";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_co_ex_login;
    }

    @Override
    public final void initViews() {
        setStatusBar(R.color.brand_2_600_color, false);

        webView = (WebView) findViewById(R.id.webView);
        titleTextView = (TextView) findViewById(R.id.tv_tb_title);

        // getStringExtra returns null when the intent has no DEEPLINK_URL, and that null is
        // forwarded as is.
        deeplinkUrl = getIntent().getStringExtra("DEEPLINK_URL");

        // The bridge is added before any loadUrl, since a WebView only exposes an added interface
        // to pages loaded after the call.
        webView.addJavascriptInterface(new JsBridge(this), "Android");

        backHandler = new LoginAction(this, 0);
    }

    @Override
    public final int getToolbarMenuId() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B2PActivity.simChangePending = false;

        // Remote flag picks between installing and uninstalling the CT provider; with the default
        // false a missing key leads to uninstall. Only a B2PApplication is touched.
        if (((MoeLocalizer) localizer).getBoolean(R.string.raitt_ct_enabled_for_raitt_user, false)) {
            Application application = this.application;
            if (application != null && application instanceof B2PApplication) {
                ((B2PApplication) application).installCTProvider2();
            }
        } else {
            Application application = this.application;
            if (application != null && application instanceof B2PApplication) {
                ((B2PApplication) application).uninstallCTProvider2();
            }
        }

        smsReceiver = new B2PSMSBroadcastReceiver();
        // The receiver and task listeners are tied to the presenter's notifications use case, so
        // the presenter must be set by the time onCreate reaches here.
        registerSmsReceiver(((ZaltaDexPresenter) presenter).notificationsUseCase, smsReceiver);

        addTaskListeners(((ZaltaDexPresenter) presenter).notificationsUseCase);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering comes before the field is cleared, since the receiver reference is needed
        // for it.
        unregisterSmsReceiver(smsReceiver);

        if (smsReceiver != null) {
            smsReceiver = null;
        }
    }

    /**
     * Sets the presenter.
     */
    public void setPresenter(ZaltaDexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPostLogout() {
        // Passing false shows the no-internet dialog rather than the server error dialog.
        showGenericError(false);
    }

    public final void showMigrationDialog() {
        Logger.tree.debug("ZaltaDexActivity" + " :: CoEx in migration dialog");

        // Logs the maintenance popup as a screen, then clears the session and reloads the page
        // before the dialog's views are filled.
        TrackingHelper helper = screenTracker;
        TrackingEvent event = TrackingEvent.POPUP_SCREEN;
        ImmutableMap params = ImmutableMap.of(
                TrackingKey.SCREEN_NAME.getKey(),
                "pages/error_maintenance"
        );
        ((AnalyticsTracker) helper).track(event, params);

        ((SessionClearer) loginFlow).clear();

        webView.reload();

        MigrationDialog dialog = new MigrationDialog(this);

        MoeImageView icon = dialog.iconView;
        if (icon != null) {
            // Every dialog view is null-checked, so a layout lacking one of them still gets the
            // rest filled.
            icon.setMoeImage(R.string.raitt_popup_inmigration_icon);
        }

        String titleText = ((MoeLocalizer) localizer).getString(R.string.raitt_popup_inmigration_title);
        TextView titleView = dialog.titleView;
        if (titleView != null) {
            titleView.setText(titleText);
        }

        String descriptionText = ((MoeLocalizer) localizer).getString(R.string.raitt_popup_inmigration_description);
        TextView descriptionView = dialog.descriptionView;
        if (descriptionView != null) {
            descriptionView.setText(descriptionText);
        }

        String tryAgainText = ((MoeLocalizer) localizer).getString(R.string.raitt_maintenance_tryagain_title);
        TextView tryAgainView = dialog.tryAgainView;
        if (tryAgainView != null) {
            tryAgainView.setText(tryAgainText);
        }

        // Try again is handled by a MigrationRetryListener bound to this activity.
        dialog.tryAgainListener = new MigrationRetryListener(this);

    }

    @Override
    public final void onMessage(String title) {
        // runOnUiThread lets callers on other threads change the title; on the UI thread it runs
        // at once.
        runOnUiThread(new TitleUpdater(this, title));
    }

    /**
     * Show the generic api error.
     *
     * @param isAcr selects the server error dialog instead of the no internet dialog
     */
    public final void showGenericError(boolean isAcr) {
        Logger.tree.debug("ZaltaDexActivity" + " :: ZaltaDex generic error occurred..");
        // true opens the server error dialog with LoginAction index 3, false the no-internet
        // dialog with index 4.
        if (isAcr) {
            showCoExServerErrorDialog(new LoginAction(this, 3));
        } else {
            showCoExNoInternetDialog(new LoginAction(this, 4));
        }
    }

    /**
     * Method to request for the secret
     */
    public final void requestSecret() {
        // Asks HigherLoginAuthenticator for "SECRET"; the outcome returns through a
        // BaseActivityCallback built with index 3.
        new HigherLoginAuthenticator(this, localizer).authenticate("SECRET", new BaseActivityCallback(this, 3));
    }

    /**
     * @param isAcr acr value passed on to the next screen
     */
    public final void goToCoExHomeScreen(int isAcr) {
        Logger.tree.debug("ZaltaDexActivity" + " :: " + "goToCoExHomeScreen acr = " + isAcr + " [KEY_VALUE_SMS_NETWORK = 0, KEY_VALUE_PASSWORD = 1]");
        ZaltaDexPresenter presentor = (ZaltaDexPresenter) presenter;
        // Target URL is the configured base URL followed by the normalized tab0 URL string from
        // the localizer.
        String urlToLoad = presentor.configProvider.urls.getBaseUrl()
                + TextUtils2.normalize(((MoeLocalizer) presentor.localizer).getString(R.string.raitt_tabbar_tab0_url));
        // Without on_boarding_showed the user goes to CoEx onboarding with home_screen true;
        // otherwise straight to the web view with is_from_login true. Both branches finish this
        // activity, so Back cannot return to login.
        if (!((OnBoardingStore) loginState).preferences.getBoolean("on_boarding_showed", false)) {
            Logger.tree.debug("ZaltaDexActivity" + " :: Enter CoExBoarding Screen");
            Intent intent = new Intent(this, CoExOnBoardingActivity.class);
            intent.putExtra("url_to_load", urlToLoad);
            intent.putExtra("home_screen", true);
            intent.putExtra("DEEPLINK_URL", deeplinkUrl);
            intent.putExtra("is_acr", isAcr);
            startActivity(intent);
            finish();
        } else {
            Logger.tree.debug("ZaltaDexActivity" + " :: ZaltaDex Enter HomeScreen..");
            Intent intent = new Intent(this, CoExWebViewActivity.class);
            intent.putExtra("url_to_load", urlToLoad);
            intent.putExtra("is_acr", isAcr);
            intent.putExtra("is_from_login", true);
            intent.putExtra("DEEPLINK_URL", deeplinkUrl);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Method to open LegacyOnboarding.
     */
    public final void openLegacyOnBoarding() {
        // Same CT provider switch as onCreate, but driven by the legacy user flag.
        if (((MoeLocalizer) localizer).getBoolean(R.string.raitt_ct_enabled_for_legacy_forgerock_user, false)) {
            Application application = this.application;
            if (application != null && application instanceof B2PApplication) {
                ((B2PApplication) application).installCTProvider2();
            }
        } else {
            Application application = this.application;
            if (application != null && application instanceof B2PApplication) {
                ((B2PApplication) application).uninstallCTProvider2();
            }
        }
        // Legacy onboarding opens only while on_boarding_showed is false; otherwise finishScreen
        // closes this screen.
        if (!((OnBoardingStore) loginState).preferences.getBoolean("on_boarding_showed", false)) {
            Logger.tree.debug("ZaltaDexActivity" + " :: Enter Legacy Boarding Activity");
            Intent intent = new Intent(this, OnBoardingActivity.class);
            intent.putExtra("bundle_coex_on_boarding", true);
            startActivity(intent);
            finish();
        } else {
            finishScreen();
        }
    }

    public final void hideModal(String event) {
        Logger.tree.debug("ZaltaDexActivity" + " :: Login:  hide modal...");
        // Runs the close-popups script in the page; its result goes to a JsResultCallback bound to
        // this activity.
        webView.evaluateJavascript(WebViewScripts.CLOSE_POPUPS_SCRIPT, new JsResultCallback(this));
    }

    public final void hideActionBar() {
        // Each call is null-checked because the activity may have no support action bar.
        androidx.appcompat.app.ActionBar supportAction = getSupportActionBar();
        if (supportAction != null) {
            supportAction.setDisplayHomeAsUpEnabled(false);
        }
        androidx.appcompat.app.ActionBar supportAction1 = getSupportActionBar();
        if (supportAction1 != null) {
            supportAction1.setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * Loads CoEx login URL
     */
    public final void loadLoginWebView(String url, Map<String, String> headers) {

        //Reseting initialUrl
        this.initialUrl = url;
        // A new load starts unloaded, so state from the previous page cannot count for this one.
        isPageLoaded = false;

        // Fresh clients are set on every call, replacing the previous ones; the web client is
        // given the URL just loaded.
        webView.setWebViewClient(
                new MultiWebClient(
                        url,
                        this,
                        new d1_2(4, this)
                )
        );

        webView.setWebChromeClient(
                new CoExWebChromeClient(
                        this,
                        this,
                        localizer,
                        permissionUtils,
                        new WebChromeCallback(6, this)
                )
        );

        // LinkedHashMap keeps insertion order. Accept-Language goes in first and putAll follows,
        // so a caller-supplied Accept-Language replaces it: caller "en" over a computed "de" ends
        // as "en".
        Map<String, String> finalHeaders = new LinkedHashMap();
        String requestHeader = "Accept-Language";
        String value = LanguageUtils.getSupportedLanguageCode(LanguageUtils.getCurrentLanguage(this));
        finalHeaders.put(requestHeader, value);
        finalHeaders.putAll(headers);

        // The page loads hidden; it stays gone until setWebViewVisible(true) is called.
        setWebViewVisible(false);

        // The URL passes through UrlUtils.toLoggableUrl before logging.
        Logger.tree.debug(
                "ZaltaDexActivity" + " :: " +
                        "ZaltaDex WebView: Initial URL: " + UrlUtils.toLoggableUrl(url)
        );

        Logger.tree.debug(
                "ZaltaDexActivity" + " :: " +
                        "ZaltaDex WebView: Headers: " + finalHeaders
        );

        ZaltaDexPresenter presenter = (ZaltaDexPresenter) this.presenter;
        ResourceTimingModel.MethodEnum method = ResourceTimingModel.MethodEnum.GET;
        // Timing fields are filled before loadUrl, so both start times are taken before the
        // request begins.
        ResourceTimingModel r = presenter.resourceTimingModel;

        r.setMethod(method);
        r.setStartedAt(DateTime.now());
        r.setConnectionType(DeviceInfoProvider.getInstance().getConnectionType());
        r.setTransactionId(DeviceInfoProvider.getInstance().transactionId);
        r.setRequestType("ZaltaDexWebView");
        r.setUrl(url);
        r.setRequestStartedAt(DateTime.now());
        // Records the names of the CIAM cookies held by the presenter's cookie store at load time.
        r.putPropertiesItem("cookies", presenter.cookieStore.getCiamCookiesNames());

        webView.loadUrl(
                url,
                finalHeaders
        );
    }

    public final void stopWebViewLoading() {
        Logger.tree.debug("ZaltaDexActivity" + " :: ZaltaDex stop WebView Loading");

        webView.stopLoading();
    }

    /**
     * Method is used to show/hide WebView
     *
     * @param isVisible visible View.VISIBLE, invisible View.GONE
     */
    public final void setWebViewVisible(boolean isVisible) {
        String msg = "setWebViewVisible " + isVisible;
        Logger.tree.debug("ZaltaDexActivity" + " :: " + msg);
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        webView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void saveSimEjectionKey(String key) {
        // Only stores the key when none is saved yet
        if (((OnBoardingStore) loginState).preferences.getString("key_acr_sim_ejection", "").length() == 0) {
            ((OnBoardingStore) loginState).preferences.putString("key_acr_sim_ejection", key);
        }
    }

    /**
     * Passes the device ip address to the given JavaScript callback of the web page.
     */
    public static void evaluateIpAddressCallback(ZaltaDexActivity activity, String callbackMethodName) {
        // For callback name cb the page runs javascript:cb('...') with the stored IP value between
        // the quotes. The null callback discards the script's result.
        String str = AccountPreferences.getIpAddress();

        String string = "handleIpAddressEvent: " + callbackMethodName + "('" + str + "')";

        Logger.tree.debug("ZaltaDexActivity" + " :: " + string);
        activity.webView.evaluateJavascript("javascript:" + callbackMethodName + "('" + str + "')", null);
    }

    public static void reloadAfterError(ZaltaDexActivity activity) {
        // tracking
        TrackingHelper helper = activity.screenTracker;
        TrackingEvent event = TrackingEvent.USER_INTERACTION;

        // Tracks the try-again tap on the connection error page before reloading.
        ImmutableMap params = ImmutableMap.of(
                TrackingKey.SCREEN_NAME.getKey(), "pages/error-connection",
                TrackingKey.COMPONENT_TYPE.getKey(), "primary button",
                TrackingKey.COMPONENT_COPY.getKey(), "try_again",
                TrackingKey.FAIL_REASON.getKey(), "something_went_wrong"
        );
        ((AnalyticsTracker) helper).track(event, params);

        activity.webView.reload();
    }

    /**
     * Static accessors expose the activity's logout manager, tracker and login state store to
     * other classes.
     */
    public static final CoExLogoutManager getNavigator(ZaltaDexActivity activity) {
        return activity.loginFlow;
    }

    public static final TrackingHelper getTracker(ZaltaDexActivity activity) {
        return activity.screenTracker;
    }

    public static final UserPreferences getCoExRepository(ZaltaDexActivity activity) {
        return activity.loginState;
    }
}
