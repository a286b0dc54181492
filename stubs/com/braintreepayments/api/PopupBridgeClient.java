// Stands in for Braintree's PopupBridge SDK (com.braintreepayments.api.PopupBridgeClient, Maven com.braintreepayments.api:popup-bridge), which the build does not include.
package com.braintreepayments.api;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

/**
 * Lets a web page open a URL in the browser (window.popupBridge.open) and get the result back when
 * the browser returns to the app through returnUrlScheme: the page's
 * window.popupBridge.onComplete(error, payload) receives the return URL's path, query items and
 * hash.
 */
public class PopupBridgeClient {
    public static final String POPUP_BRIDGE_NAME = "popupBridge";

    private final WebView webView;
    private final String returnUrlScheme;
    private PopupBridgeErrorListener errorListener;
    private PopupBridgeMessageListener messageListener;
    private PopupBridgeNavigationListener navigationListener;

    public PopupBridgeClient(FragmentActivity activity, WebView webView, String returnUrlScheme) {
        this.webView = webView;
        this.returnUrlScheme = returnUrlScheme;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(activity), POPUP_BRIDGE_NAME);
    }

    public void setErrorListener(PopupBridgeErrorListener listener) {
        this.errorListener = listener;
    }

    public void setMessageListener(PopupBridgeMessageListener listener) {
        this.messageListener = listener;
    }

    public void setNavigationListener(PopupBridgeNavigationListener listener) {
        this.navigationListener = listener;
    }

    /** Hands the page the result when the activity was opened by the return URL. */
    public void deliverPopupBridgeResult(FragmentActivity activity) {
        Intent intent = activity.getIntent();
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null || !returnUrlScheme.equals(uri.getScheme())) {
            return;
        }
        intent.setData(null);
        try {
            JSONObject queryItems = new JSONObject();
            for (String name : uri.getQueryParameterNames()) {
                queryItems.put(name, uri.getQueryParameter(name));
            }
            JSONObject payload = new JSONObject();
            payload.put("path", uri.getPath());
            payload.put("queryItems", queryItems);
            payload.put("hash", uri.getFragment());
            runJavascript("window." + POPUP_BRIDGE_NAME + ".onComplete(null, " + payload + ");");
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }

    private void runJavascript(String script) {
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    private final class Bridge {
        private final FragmentActivity activity;

        Bridge(FragmentActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public String getReturnUrlPrefix() {
            return returnUrlScheme + "://popupbridgev1/";
        }

        @JavascriptInterface
        public void open(String url) {
            // This stub opens the URL with a plain ACTION_VIEW intent. Braintree's PopupBridge
            // instead goes through its browser-switch client, which opens a Custom Tab when it can
            // and records the pending request that deliverPopupBridgeResult later checks.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (navigationListener != null) {
                navigationListener.onUrlOpened(url);
            }
        }

        @JavascriptInterface
        public void sendMessage(String messageName, String data) {
            if (messageListener != null) {
                messageListener.onMessageReceived(messageName, data);
            }
        }
    }
}
