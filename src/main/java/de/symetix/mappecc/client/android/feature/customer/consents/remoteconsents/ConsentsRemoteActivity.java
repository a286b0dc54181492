/*
 * Screen that shows consents in a web view. It gives the B2PActivity base its layout and title and
 * turns back navigation on. setupWebView looks up the web view by id, enables JavaScript, DOM
 * storage and multiple windows, and attaches a chrome client and a web view client, both given
 * this activity. Every step checks the view and its settings for null, so a layout without that
 * view leaves webView null and nothing is configured. setPresenter assigns the presenter that the
 * base class holds.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents;

import android.webkit.WebSettings;

import app.email.ClickDispatcher;

import consents.remote.ConsentsRemotePresenter;
import remote.ConsentsRemoteState;
import remote.ConsentsRemoteView;
import remote.ConsentsWebChromeClient;
import remote.ConsentsWebViewClient;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.ObservableWebView;

public final class ConsentsRemoteActivity extends B2PActivity<ConsentsRemotePresenter> implements ConsentsRemoteView {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ConsentsRemoteState(0);
    }

    public ObservableWebView webView;

    /** The loading indicator over the web view, hidden once the page is ready (null when the layout has none). */
    public android.view.View loadingView;

    public ConsentsRemoteActivity() {
        backHandler = new ClickDispatcher(3, this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_consents_remote;
    }

    @Override
    public final int getTitleId() {
        return R.string.screen_navigation_consent_title;
    }

    @Override
    public final boolean isBackNavigationEnabled() {
        return true;
    }

    @Override
    public final void setupWebView() {

        // A layout without this id yields null, which each later step checks before touching the
        // view or its settings.
        webView = (ObservableWebView) findViewById(R.id.consents_webview);
        WebSettings webSettings = webView != null ? webView.getSettings() : null;

        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }

        if (webView != null) {
            WebSettings domSettings = webView.getSettings();
            if (domSettings != null) {
                domSettings.setDomStorageEnabled(true);
            }
        }

        // handle web popups
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setSupportMultipleWindows(true);
            }
        }
        if (webView != null) {
            // Both clients are constructed with this activity.
            webView.setWebChromeClient(new ConsentsWebChromeClient(this));
        }

        if (webView != null) {
            webView.setWebViewClient(new ConsentsWebViewClient(this));
        }
    }

    /**
     * Replaces the presenter field inherited from the B2PActivity base.
     */
    public void setPresenter(ConsentsRemotePresenter presenter) {
        this.presenter = presenter;
    }
}
