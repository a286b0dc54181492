/*
 * Runs one of two contact-related actions on the CoExWebViewActivity, and the constructor used
 * picks which one: the (boolean, activity) form sets mode 0 and the (activity, boolean) form sets
 * mode 1. Mode 0 shows the content fragment's permission settings dialog for the no-contact action
 * when the flag is set. Mode 1 asks the fragment's web view whether a popup is open and hands the
 * script result, together with the flag, to a CoExJsValueCallback of type 0. Mode 1 always needs
 * the content fragment and its web view to be set before run, or an uninitialized-property
 * exception is thrown. Mode 0 needs the fragment only when the flag is set.
 */
package app.coex.webview;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.common.domain.models.coex.phonebook_actions.ContactActions;

import app.web.WebViewScripts;

public final class CoExContactActionRunnable implements Runnable {

    public final int mode;
    public final boolean enabled;
    public final CoExWebViewActivity activity;

    public CoExContactActionRunnable(boolean enabled, CoExWebViewActivity activity) {
        this.mode = 0;
        this.enabled = enabled;
        this.activity = activity;
    }

    public CoExContactActionRunnable(CoExWebViewActivity activity, boolean enabled) {
        this.mode = 1;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        boolean flag = this.enabled;
        CoExWebViewActivity webViewActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                // With the flag false, mode 0 returns at once and never reads the fragment.
                if (flag) {
                    CoExContentFragment coExContentFragment = webViewActivity.coExWebViewContentFragment;
                    if (coExContentFragment != null) {
                        coExContentFragment.showPermissionSettingsDialog(ContactActions.NoContactAction.INSTANCE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                        throw null;
                    }
                }
                return;
            }
            default: {
                int classMarker = CoExWebViewActivity.CLASS_MARKER;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                CoExContentFragment coExContentFragment2 = webViewActivity.coExWebViewContentFragment;
                if (coExContentFragment2 != null) {
                    // Type 0 makes the callback cast its activity to CoExWebViewActivity, which
                    // matches the activity passed here.
                    CoExJsValueCallback coExJsValueCallback = new CoExJsValueCallback(webViewActivity, flag, 0);
                    WebView webView = coExContentFragment2.webView;
                    if (webView != null) {
                        // evaluateJavascript returns at once; the callback receives the script's
                        // string result later on the UI thread.
                        webView.evaluateJavascript(WebViewScripts.RETURN_POPUP_OPENED_SCRIPT, coExJsValueCallback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                throw null;
            }
        }
    }
}
