/*
 * Bundles three CoExWebViewActivity callbacks in one object: the swipe-to-refresh listener, a
 * dialog confirm handler and a dismiss listener. onConfirm only records that the error popup was
 * confirmed. onRefresh reloads the content fragment when the network is up and otherwise shows the
 * connection error. onDismiss sends true back to the page under the stored callback method name.
 */
package app.coex.webview;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.common.base.DismissListener;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CoExWebViewCallbacks implements SwipeRefreshLayout.OnRefreshListener, B2PDialogCallback, DismissListener {

    public final CoExWebViewActivity activity;

    public CoExWebViewCallbacks(CoExWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        CoExWebViewActivity.trackErrorPopupOk(this.activity);
    }

    @Override
    public final void onRefresh() {
        int classMarker = CoExWebViewActivity.CLASS_MARKER;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The presenter is read from the activity and its view is cast back to an activity, so
        // both must be the CoEx types or these casts fail.
        CoExWebViewPresenter coExWebViewActivityPresenter = (CoExWebViewPresenter) this.activity.presenter;
        boolean networkConnected = coExWebViewActivityPresenter.networkUtils.isNetworkConnected();
        CoExWebViewActivity coExWebViewActivityView = (CoExWebViewActivity) coExWebViewActivityPresenter.view;
        if (networkConnected) {
            Fragment coExContentFragment = coExWebViewActivityView.coExWebViewContentFragment;
            if (coExContentFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                throw null;
            } else if (coExContentFragment.isAdded()) {
                CoExContentFragment coExContentFragment2 = coExWebViewActivityView.coExWebViewContentFragment;
                if (coExContentFragment2 != null) {
                    coExContentFragment2.refreshWebView();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("coExWebViewContentFragment");
                    throw null;
                }
            } else {
                return;
            }
        }
        // Offline, the connection error dialog gets a new callbacks object for the same activity,
        // so its confirm and dismiss land back in this class.
        coExWebViewActivityView.showConnectionError(new CoExWebViewCallbacks(coExWebViewActivityView));
    }

    @Override
    public final void onDismiss() {
        CoExWebViewActivity webViewActivity = this.activity;
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        Fragment fragment = webViewActivity.coExWebViewContentFragment;
        if (fragment != null) {
            Boolean bool = Boolean.TRUE;
            String str = webViewActivity.callbackMethodName;
            // callbackMethodName must be set before dismissal; it is checked even when the
            // fragment then has no activity and nothing is sent.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callbackMethodName");
                throw null;
            }
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Posted to the UI thread of the fragment's activity, passing true and the stored
                // method name to invokeCallback.
                activity.runOnUiThread(() -> ((CoExContentFragment) fragment).invokeCallback(bool, str));
            }
        }
    }
}
