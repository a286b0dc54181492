package tasks;

import android.net.Network;

import de.symetix.mappecc.client.android.common.base.NetworkStateCallback;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

/**
 * Runs on the UI thread when the last network connection of a screen was lost: the screen shows
 * the no-internet dialog. kind tells the call sites apart; network is the connection that went.
 */
public final class TaskRunnable implements Runnable {
    public final NetworkStateCallback callback;
    public final int kind;
    public final Network network;

    public TaskRunnable(NetworkStateCallback callback, int kind, Network network) {
        this.callback = callback;
        this.kind = kind;
        this.network = network;
    }

    @Override
    public void run() {
        if (callback.activity.isActive()) {
            // The no-internet dialog; its button only closes it.
            callback.activity.showErrorInfo(new B2PDialogCallback() {
                @Override
                public void onClick() {
                }
            });
        }
    }
}
