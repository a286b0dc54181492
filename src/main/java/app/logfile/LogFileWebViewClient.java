/*
 * Ties page loading in the log screen's WebView to the owning LogFileActivity. The progress
 * indicator is shown when a page starts and hidden when it finishes, and each activity call runs
 * before the parent client's own handling.
 */
package app.logfile;

import android.graphics.Bitmap;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import app.web.MainUrlErrorWebViewClient;

import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;

public final class LogFileWebViewClient extends MainUrlErrorWebViewClient {

    public final LogFileActivity activity;

    public LogFileWebViewClient(LogFileActivity logFileActivity, BaseActivityCallback baseActivityCallback) {
        // An empty string is passed to the parent client as its URL argument.
        super(baseActivityCallback, "");
        this.activity = logFileActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // A null view or url throws here, before the loading indicator is hidden.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        this.activity.hideLoading();
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.activity.showProgress();
        super.onPageStarted(webView, str, bitmap);
    }
}
