package uicomponents;

import app.coex.webview.CoExWebViewCallbacks;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

/**
 * Starts the voucher scan with the camera on the UI thread (asking for the camera permission first where it is
 * missing); the scan's result goes to callbacks.
 * kind tells the call sites apart; it does not change what happens.
 */
public final class ActionRunnable implements Runnable {
    public final B2PActivity activity;
    public final int kind;
    public final CoExWebViewCallbacks callbacks;

    public ActionRunnable(B2PActivity activity, int kind, CoExWebViewCallbacks callbacks) {
        this.activity = activity;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        B2PActivity.requestCameraPermission(activity, callbacks);
    }
}
