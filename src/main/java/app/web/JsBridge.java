package app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.coex.webview.CoExActionRunnable;
import app.coex.webview.CoExContactActionRunnable;
import app.coex.webview.CoExJsValueCallback;
import app.coex.webview.CoExWebViewActionRunnable;
import app.coex.webview.CoExWebViewCallbacks;

import app.zalvolix.MelmeVanBottomSheet;

import com.usercentrics.sdk.Usercentrics;

import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

import io.Logger3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object that the CoEx web pages reach through JavaScript. Added as "Android" it takes the
 * pages' events and calls (a modal opened or closed, a link to open outside the app, the page's
 * title, an eSIM to install, a number to call, the contacts and the page's other calls, each run on
 * the main thread by the web content screen's runnables); added as
 * "ucMobileSdk" with the consent SDK it hands the native consent session to the consent banner of
 * the page, so the page does not ask again.
 */
public final class JsBridge {
    public final Activity activity;
    public final Usercentrics consentSdk;

    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, Usercentrics consentSdk) {
        this.activity = activity;
        this.consentSdk = consentSdk;
    }

    /**
     * Called with {"ShowAppTabbar": false} when a modal of the page opens and with true when it
     * closes; the app asks the page whether a modal is open (CoExContactActionRunnable kind 1), and
     * while one is, the app bar collapses and the tab bar and pull-to-refresh are off (on the login
     * page Back closes it).
     */
    @JavascriptInterface
    public final void ModalPopup(String json) {
        final boolean showTabBar;
        try {
            showTabBar = new JSONObject(json).optBoolean("ShowAppTabbar", true);
        } catch (JSONException | NullPointerException e) {
            Logger3.logger.debug("ModalPopup: no valid JSON: " + json, new Object[0]);
            return;
        }
        if (this.activity instanceof CoExWebViewActivity) {
            this.activity.runOnUiThread(new CoExContactActionRunnable((CoExWebViewActivity) this.activity, showTabBar));
        } else if (this.activity instanceof ZaltaDexActivity) {
            final ZaltaDexActivity activity = (ZaltaDexActivity) this.activity;
            // The login page: whether a popup is open now decides the toolbar and what Back does (popupHandled).
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.evaluateJavascript(WebViewScripts.RETURN_POPUP_OPENED_SCRIPT,
                            new CoExJsValueCallback(activity, showTabBar, 1));
                }
            });
        }
    }

    /** The page's title for the screen's toolbar (CoExActionRunnable kind 0). */
    @JavascriptInterface
    public final void setToolbarTitle(String title) {
        runOnScreen(title, 0);
    }

    /** The page's eSIM activation code: the phone downloads that profile (CoExActionRunnable kind 1). */
    @JavascriptInterface
    public final void installESim(String activationCode) {
        runOnScreen(activationCode, 1);
    }

    /** A number the page asks to call; the phone book names it first (CoExActionRunnable kind 2). */
    @JavascriptInterface
    public final void callPhoneBookContact(String phoneNumber) {
        runOnScreen(phoneNumber, 2);
    }

    /** The page asks to be loaded again (CoExWebViewActionRunnable kind 2). */
    @JavascriptInterface
    public final void reload() {
        runOnScreen(2);
    }

    /** The page booked a pack; the rating dialog's booking rule counts it (kind 3). */
    @JavascriptInterface
    public final void packBooked() {
        runOnScreen(3);
    }

    /** The page asks whether the phone takes an eSIM; answered to isDeviceESimCapable (kind 4). */
    @JavascriptInterface
    public final void getEsimCapability() {
        runOnScreen(4);
    }

    /** The page asks for the contacts permission; answered to onAppContactsPermissionChange (kind 5). */
    @JavascriptInterface
    public final void requestContactsPermission() {
        runOnScreen(5);
    }

    /** The page asks the user to pick a contact from the phone book (kind 6). */
    @JavascriptInterface
    public final void selectContact() {
        runOnScreen(6);
    }

    private void runOnScreen(String value, int kind) {
        if (this.activity instanceof CoExWebViewActivity && value != null) {
            this.activity.runOnUiThread(new CoExActionRunnable((CoExWebViewActivity) this.activity, value, kind));
        }
    }

    private void runOnScreen(int kind) {
        if (this.activity instanceof CoExWebViewActivity) {
            this.activity.runOnUiThread(new CoExWebViewActionRunnable((CoExWebViewActivity) this.activity, kind));
        }
    }

    /**
     * Called with the detail of the page's one:one-external event; the link it names ("url")
     * opens outside the app.
     */
    @JavascriptInterface
    public final void ExternalBrowserNavigation(String json) {
        String url;
        try {
            url = new JSONObject(json).optString("url", "");
        } catch (JSONException | NullPointerException e) {
            Logger3.logger.debug("ExternalBrowserNavigation: no valid JSON: " + json, new Object[0]);
            return;
        }
        if (url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger3.logger.debug("No activity to open " + url, new Object[0]);
        }
    }

    /**
     * The higher login page's biometric button was tapped: the page's function callbackMethodName goes on, or with
     * the biometric login chosen, the app's prompt.
     */
    @JavascriptInterface
    public final void BiometricButtonClicked(String callbackMethodName) {
        MelmeVanBottomSheet sheet = higherLoginSheet();
        if (sheet != null) {
            sheet.onBiometricButtonClicked(callbackMethodName);
        }
    }

    /** The higher login page asks whether to show its biometric button; its function methodName gets the answer. */
    @JavascriptInterface
    public final void ShowBiometricButton(String methodName) {
        MelmeVanBottomSheet sheet = higherLoginSheet();
        if (sheet != null) {
            sheet.showBiometricButton(methodName);
        }
    }

    /** The higher login's sheet on this screen (ZalvoLixActivity.showLoginSheet), or null. */
    private MelmeVanBottomSheet higherLoginSheet() {
        if (activity instanceof FragmentActivity) {
            Fragment sheet = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("BS_HLoginInputBottomSheet");
            if (sheet instanceof MelmeVanBottomSheet) {
                return (MelmeVanBottomSheet) sheet;
            }
        }
        return null;
    }

    /**
     * Called by the page's voucher scan button: the app scans the voucher card with the camera (the OCR tutorial
     * first, the first time) and hands the code read to the page's scanVoucherSuccessCallBack.
     */
    @JavascriptInterface
    public final void ScanVoucher() {
        final Activity activity = this.activity;
        if (activity instanceof CoExWebViewActivity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((CoExWebViewActivity) activity).startVoucherScan(new CoExWebViewCallbacks((CoExWebViewActivity) activity));
                }
            });
        }
    }

    /** The consent session of the app (JSON) for the consent banner of the page; "" without the SDK. */
    @JavascriptInterface
    public final String getUserSessionData() {
        Usercentrics sdk = this.consentSdk;
        if (sdk == null) {
            return "";
        }
        String data = sdk.getUserSessionData();
        return data != null ? data : "";
    }
}
