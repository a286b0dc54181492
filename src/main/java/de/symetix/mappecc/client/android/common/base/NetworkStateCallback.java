/*
 * Keeps the activity's pendingItems set in step with network callbacks, adding a network when it
 * becomes available and removing it when it is lost. Work is posted to the UI thread only when the
 * last known network is lost or when no network is available at all.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import android.net.ConnectivityManager;
import android.net.Network;
import java.util.HashSet;
import tasks.TaskRunnable;

/**
 * Implementation of {@link android.net.ConnectivityManager.NetworkCallback}.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BaseDialogActivity activity;

    public NetworkStateCallback(BaseDialogActivity baseDialogActivity) {
        super();
        activity = baseDialogActivity;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // A HashSet ignores a network that is reported twice, so the count stays correct.
        activity.pendingItems.add(network);
        Timber.d("networkCallback onAvailable " + network + "  " + activity.pendingItems.size(), new Object[0]);
    }

    @Override
    public final void onLost(final Network network) {
        activity.pendingItems.remove(network);
        String networkName = String.valueOf(network);
        HashSet networks = this.activity.pendingItems;
        Timber.d("networkCallback onLost " + networkName + "  " + networks.size(), new Object[0]);
        // With two networks up, losing one leaves a size of 1 and posts nothing; losing the second
        // empties the set and posts the task.
        if (networks.isEmpty()) {
            activity.runOnUiThread(new TaskRunnable(this, 15, network));
        }
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        BaseDialogActivity baseDialogActivity = this.activity;
        HashSet networks = baseDialogActivity.pendingItems;
        StringBuilder log = new StringBuilder();
        log.append("networkCallback onUnavailable");
        log.append(networks.size());
        Timber.d(log.toString(), new Object[0]);
        // The set is emptied here whatever its size, and then the UI-thread task is posted.
        networks.clear();
        baseDialogActivity.runOnUiThread(new androidx.activity.e_2(23, this));
    }
}
