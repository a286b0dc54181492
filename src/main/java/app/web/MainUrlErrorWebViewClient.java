/*
 * Abstract WebViewClient that reports load failures to its WebErrorCallback. It applies the same
 * URL test in all three error hooks: the legacy onReceivedError with an error code, the
 * WebResourceRequest variant and onReceivedHttpError. Because the hooks are final, subclasses
 * cannot change when onError fires.
 */
package app.web;

import kotlin.text.StringsKt;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards WebView errors to retryHandler only when mainUrl starts with the failing URL (StringsKt.startsWith, ignoring case).
 * Errors from any other request are ignored, so they never trigger the handler.
 */
public abstract class MainUrlErrorWebViewClient extends WebViewClient {
    public final WebErrorCallback retryHandler;

    public MainUrlErrorWebViewClient(WebErrorCallback webErrorCallback, String str) {
        Intrinsics.checkNotNullParameter(str, "mainUrl");
        this.retryHandler = webErrorCallback;
        this.mainUrl = str;
    }

    /**
     * Set once in the constructor and required to be non-null; every failing URL is compared
     * against this string.
     */
    public final String mainUrl;

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        // The test is whether mainUrl begins with the failing URL, not the reverse: with mainUrl
        // "/app/home", a failure at "/APP" matches, while one at "/app/home/img.png" does not.
        if (str2 != null && StringsKt.startsWith(this.mainUrl, str2, true)) {
            this.retryHandler.onError();
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Requests without a URL are skipped without calling the handler.
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            String requestUrl = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
            if (StringsKt.startsWith(this.mainUrl, requestUrl, true)) {
                this.retryHandler.onError();
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Called for HTTP error statuses; the status is not inspected, so a 404 and a 500 on a
        // matching URL both call onError.
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            String requestUrl = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
            if (StringsKt.startsWith(this.mainUrl, requestUrl, true)) {
                this.retryHandler.onError();
            }
        }
    }
}
