/*
 * Turns the string result of a web view script into UI changes on the activity that ran it. Type 0
 * forwards the flag and the result to CoExWebViewActivity.onModalPopupResult. Other types update
 * the ZaltaDexActivity toolbar, status bar and popupHandled field directly.
 */
package app.coex.webview;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.webkit.ValueCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

/**
 * Receives a script result; type 0 expects a CoExWebViewActivity and any other type a
 * ZaltaDexActivity, so a mismatched activity throws ClassCastException.
 */
public final class CoExJsValueCallback implements ValueCallback {

    public final int callbackType;

    public final boolean enabled;
    public final B2PActivity activity;

    public CoExJsValueCallback(B2PActivity activity, boolean enabled, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int type = this.callbackType;
        boolean flag = this.enabled;
        B2PActivity activity = this.activity;
        switch (type) {
            case 0:
                CoExWebViewActivity webViewActivity = (CoExWebViewActivity) activity;
                CoExWebViewActivity.onModalPopupResult(webViewActivity, flag, (String) obj);
                return;
            default:
                ZaltaDexActivity loginActivity = (ZaltaDexActivity) activity;
                String it = (String) obj;
                int classMarker = ZaltaDexActivity.DEFAULT_ACR_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // popupHandled ends up false only when the result is not "true" and the flag is
                // set; every other case sets it to true.
                boolean handled = true;
                // The comparison ignores case, so "TRUE" also counts as an open popup, while a
                // null or any other result falls to the else branch.
                if (StringsKt.equals("true", it, true)) {
                    View view = loginActivity.toolbar;
                    if (view != null) {
                        // 8 is View.GONE, so the toolbar is hidden while a popup covers the page
                        // and the status bar turns white. A null toolbar only skips the hiding.
                        view.setVisibility(8);
                    }
                    loginActivity.setStatusBar(R.color.white, true);
                } else {
                    View view2 = loginActivity.toolbar;
                    if (view2 != null) {
                        // 0 is View.VISIBLE, so the toolbar shows again and the status bar goes
                        // back to the brand colour.
                        view2.setVisibility(0);
                    }
                    loginActivity.setStatusBar(R.color.brand_2_600_color, false);
                    if (flag) {
                        handled = false;
                    }
                }
                loginActivity.popupHandled = handled;
                return;
        }
    }
}
