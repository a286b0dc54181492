package lordalia;

import android.webkit.WebView;

import app.web.MainUrlErrorWebViewClient;
import app.web.WebErrorCallback;

import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.ObservableWebView;

/**
 * Web view client of the shop finder sheet: a failing start page goes to the no-connection
 * handler, and links the sheet handles itself (phone, maps, app links) are not loaded in the view.
 */
public final class LordaLiaClient extends MainUrlErrorWebViewClient {
    public final LordaLiaFragment fragment;
    public final ObservableWebView webView;

    public LordaLiaClient(String startUrl, LordaLiaFragment fragment, ObservableWebView webView, WebErrorCallback noConnectionHandler) {
        super(noConnectionHandler, startUrl);
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return LordaLiaFragment.Companion.isRedirectUrl(this.fragment, this.webView, url);
    }
}
