package app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.coex.webview.CoExJsValueCallback;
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
 * pages' events (a modal opened or closed, a link to open outside the app); added as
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
     * closes; the tab bar of the CoEx screen is hidden while a modal is open (on the login page Back
     * closes it).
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
        final Activity activity = this.activity;
        if (activity instanceof CoExWebViewActivity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((CoExWebViewActivity) activity).setBottomNavVisibility(showTabBar ? View.VISIBLE : View.GONE);
                }
            });
        } else if (activity instanceof ZaltaDexActivity) {
            // The login page: whether a popup is open now decides the toolbar and what Back does (popupHandled).
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ZaltaDexActivity) activity).webView.evaluateJavascript(WebViewScripts.RETURN_POPUP_OPENED_SCRIPT,
                            new CoExJsValueCallback((ZaltaDexActivity) activity, showTabBar, 1));
                }
            });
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
