/*
 * Renders the app's log files into the log screen's WebView when the view resumes. onResumeView
 * treats the attached view as a LogFileActivity and installs a LogFileWebViewClient so the
 * activity's progress indicator follows page loading. It then builds one HTML page from the
 * activity's file list and loads it. The other callbacks do nothing.
 */
package app.logfile;

import android.text.Html;
import android.webkit.WebView;

import kotlin.io.TextStreamsKt;

import dynamite.DynamiteUtils;

import de.symetix.mappecc.client.android.common.base.BaseActivityCallback;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;

import io.Logger3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;
public final class LogFileViewPresenter implements BaseView {

    public final LogFileView logFileView;

    public LogFileViewPresenter(LogFileView logFileView) {
        this.logFileView = logFileView;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showData(Object obj) {}

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onResumeView() {
        String html;
        LogFileView iView = this.logFileView;
        LogFileActivity logFileActivity = (LogFileActivity) iView;
        WebView webView = logFileActivity.webView;
        // webView and files are late-initialized activity fields. Reading either before the
        // activity sets it throws an uninitialized-property exception instead of continuing with
        // null.
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The client is installed before the page is loaded so that onPageStarted and
        // onPageFinished for this load reach the activity's progress indicator.
        webView.setWebViewClient(new LogFileWebViewClient(logFileActivity, new BaseActivityCallback(logFileActivity, 0)));
        LogFileViewPresenter presenter = (LogFileViewPresenter) logFileActivity.presenter;
        ArrayList arrayList = logFileActivity.files;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("files");
            throw null;
        }
        presenter.getClass();

        // With no files the result is a single paragraph, without the html, head and style wrapper
        // used below.
        if (arrayList.isEmpty()) {
            html = DynamiteUtils.wrapInParagraph("No logs to show");
        } else {
            // The stylesheet makes every element monospace and stops paragraphs from wrapping, so
            // each log line stays on one row.
            StringBuilder builder = new StringBuilder("<html><head><style>*{font-family:monospace,monospace;} p{color:black;white-space:nowrap;}</style></head><body>");
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                if (file.exists()) {
                    try {
                        builder.append(DynamiteUtils.wrapInParagraph("----------------------------- " + file.getName() + " -----------------------------"));
                        // All lines are read into a list before any is appended. A read failure
                        // therefore leaves the separator and the error paragraph, but no partial
                        // file content.
                        Iterator it2 = TextStreamsKt.readLines(new BufferedReader(new FileReader(file))).iterator();
                        while (it2.hasNext()) {
                            // Each line is escaped before wrapping, so a line such as a<b shows as
                            // text (a&lt;b) rather than being parsed as a tag.
                            String escapeHtml = Html.escapeHtml((String) it2.next());
                            Intrinsics.checkNotNullExpressionValue(escapeHtml, "escapeHtml(...)");
                            builder.append(DynamiteUtils.wrapInParagraph(escapeHtml));
                        }
                    } catch (IOException e) {
                        Logger3.logger.error(e);
                        builder.append(DynamiteUtils.wrapInParagraph("Error Loading Logs : " + e.getMessage()));
                    }
                }
            }
            builder.append("</body></html>");
            html = builder.toString();
            Intrinsics.checkNotNullExpressionValue(html, "toString(...)");
        }
        WebView webView2 = logFileActivity.webView;
        if (webView2 != null) {
            webView2.loadDataWithBaseURL((String) null, html, "text/html", "UTF-8", (String) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {}

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {}
}
