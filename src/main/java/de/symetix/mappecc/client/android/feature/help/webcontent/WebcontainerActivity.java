/*
 * Shows a web page plus a headline and a text, all configured from intent extras: extra_nav_title,
 * extra_web_url, extra_page_title and extra_page_text. bindViews works out the URL, enables
 * JavaScript and multiple windows, and installs a chrome client and a view client. It then shows
 * the loading state and loads the URL. The view client receives the URL holder together with this
 * activity. onStart shows a string navigation title whenever no integer title is given.
 * handleRedirection lets the web view hand a URL to the dialer or to maps.
 */
package de.symetix.mappecc.client.android.feature.help.webcontent;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.common.PermissionChecker;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.ObservableWebView;

import io.Logger;

import localization.Localizer;

import webcontent.WebcontainerBackHandler;
import webcontent.WebcontainerDefaults;
import webcontent.NoOpAnalyticsTracker;
import webcontent.WebcontainerView;
import webcontent.WebcontainerWebChromeClient;
import webcontent.WebcontainerWebViewClient;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class WebcontainerActivity extends B2PActivity<NoOpAnalyticsTracker>
        implements WebcontainerView {

    /**
     * Default for every getIntExtra call here. Android resource ids are never 0, so 0 means no
     * resource id was given.
     */
    public static final int DEFAULT_INT;

    public ObservableWebView contentWebView;
    public PermissionChecker permissionUtils;
    public MoeTextView headlineTextView;
    public MoeTextView textTextView;

    static {
        DEFAULT_INT = 0;
        new WebcontainerDefaults(0);
    }

    /**
     * Returns true when either handler accepts the URL. Maps is tried only when openDialer returns
     * false. For example, if openDialer returns false and openInGoogleMaps returns true, the
     * result is true.
     */
    public static final boolean handleRedirection(WebcontainerActivity webcontainerActivity, String nextUrl) {
        boolean result = false;

        Logger.tree.debug("WebcontainerActivity" + " :: " + "handleRedirections Url: " + nextUrl);

        if (!webcontainerActivity.contentWebView.openDialer(nextUrl)) {
            if (webcontainerActivity.contentWebView.openInGoogleMaps(nextUrl)) {
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webcontainer;
    }

    @Override
    public final int getTitleRes() {
        // Returns 0 when extra_nav_title is missing or holds a String, because getIntExtra returns
        // the default for a key of the wrong type.
        return getIntent().getIntExtra("extra_nav_title", DEFAULT_INT);
    }

    @Override
    public final boolean shouldShowNavigation() {
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A result of 0 means the title came as a String, or not at all. The string is then shown
        // directly, and it is null if the extra is missing. titleTextView is inherited and may be
        // null, so each use is checked.
        if (getIntent().getIntExtra("extra_nav_title", DEFAULT_INT) == 0) {
            View titleTextView = this.titleTextView;
            if (titleTextView != null) {
                titleTextView.setVisibility(View.VISIBLE);
            }
            TextView titleTextView1 = this.titleTextView;
            if (titleTextView1 != null) {
                titleTextView1.setText(getIntent().getStringExtra("extra_nav_title"));
            }
        }
    }

    @Override
    public final void bindViews() {
        // Replaces the inherited backHandler with one bound to this activity.
        backHandler = new WebcontainerBackHandler(this);

        View view;
        view = findViewById(R.id.tv_webcontainer_headline);
        headlineTextView = (MoeTextView) view;
        view = findViewById(R.id.tv_webcontainer_text);
        textTextView = (MoeTextView) view;

        view = findViewById(R.id.webcontainer_content);
        contentWebView = (ObservableWebView) view;

        // The URL is kept in a mutable holder, and the web view client receives the holder itself
        // rather than a copy of the string.
        final ObjectRef ref = new ObjectRef();

        Localizer localizer = this.localizer;
        // First, extra_web_url is read as a string resource id and resolved through the localizer.
        int extraInt = getIntent().getIntExtra("extra_web_url", DEFAULT_INT);
        ref.element = ((MoeLocalizer) localizer).getString(extraInt);
        String url = (String)ref.element;
        int length = ((CharSequence)url).length();
        boolean empty = length == 0;
        // If that lookup gives an empty string, the same key is read again as a plain URL string,
        // which covers callers that pass a literal address.
        if (empty) {
            String extraUrl = getIntent().getStringExtra("extra_web_url");
            ref.element = extraUrl;
        }

        ObservableWebView webView;
        WebSettings webSettings;
        webView = this.contentWebView;
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView = this.contentWebView;
        webSettings = webView.getSettings();
        // With multiple windows supported, links that ask for a new window go to the chrome
        // client's window callbacks instead of loading in this view.
        webSettings.setSupportMultipleWindows(true);

        ObservableWebView webView2 = this.contentWebView;
        webView2.setWebChromeClient(
                new WebcontainerWebChromeClient(
                        this,
                        this.localizer,
                        permissionUtils)
        );

        webView2 = this.contentWebView;
        webView2.setWebViewClient(
                new WebcontainerWebViewClient(
                        ref,
                        this,
                        new BaseActivityCallback(this, 1)
                )
        );

        TextView textView = this.headlineTextView;
        Localizer localizer2 = this.localizer;
        int titleRawId = getIntent().getIntExtra("extra_page_title", DEFAULT_INT);
        // A missing extra_page_title passes 0 to the localizer. The same applies to
        // extra_page_text below.
        textView.setText(((MoeLocalizer) localizer2).getString(titleRawId));

        textView = this.textTextView;
        Localizer localizer3 = this.localizer;
        int textRawId = getIntent().getIntExtra("extra_page_text", DEFAULT_INT);
        textView.setText(((MoeLocalizer) localizer3).getString(textRawId));

        // The loading state is shown before loadUrl starts the request.
        showLoading();

        // Fall back to the superclass name when the log tag is empty
        String tag = "WebcontainerActivity";
        if (tag.length() == 0) {
            Class<?> superclass = WebcontainerActivity.class.getSuperclass();
            if (superclass != null) {
                tag = superclass.getSimpleName();
            } else {
                tag = null;
            }
            if (tag == null) {
                tag = "TAG";
            }
        }
        Logger.tree.debug(tag + " :: " + "initial Url: " + ((String)ref.element));
        WebView webView3 = this.contentWebView;
        // Loads whatever URL the holder contains at this point.
        webView3.loadUrl((String)ref.element);
    }

    public void setPresenterInternal(NoOpAnalyticsTracker presenter) {
        this.presenter = presenter;
    }
}
