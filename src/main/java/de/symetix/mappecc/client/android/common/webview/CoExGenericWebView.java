package de.symetix.mappecc.client.android.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;

/**
 * The web view of the CoEx pages: JavaScript and DOM storage on, and the cookies the pages read
 * to know the app (its user agent and language).
 */
public class CoExGenericWebView extends WebView {

    public CoExGenericWebView(Context context) {
        this(context, null);
    }

    public CoExGenericWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /** Sets the user agent and language cookies for the pages of endpoint (a URL). */
    public void setUserAgentCookie(String endpoint) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this, true);
        cookieManager.setCookie(endpoint, "userAgent=" + getSettings().getUserAgentString());
        cookieManager.setCookie(endpoint, "language=" + Locale.getDefault().getLanguage());
    }

    /** Sets the language cookie (a supported language code) for the pages of endpoint. */
    public static void setCookies(String endpoint, String languageCode) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(endpoint, "language=" + languageCode);
    }
}
