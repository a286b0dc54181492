package simstate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import de.symetix.mappecc.client.android.common.broadcastreceiver.SimSwapReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * While an activity is attached, a SimSwapReceiver listens on it for SIM state changes (SIM card
 * removed or loaded) and posts them on the SIM state bus.
 */
public final class SimLifecycleObserver {
    public static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";

    private final Map<Activity, BroadcastReceiver> receivers = new HashMap<>();

    public void attach(Activity activity) {
        if (receivers.containsKey(activity)) {
            return;
        }
        BroadcastReceiver receiver = new SimSwapReceiver();
        activity.registerReceiver(receiver, new IntentFilter(ACTION_SIM_STATE_CHANGED));
        receivers.put(activity, receiver);
    }

    public void detach(Activity activity) {
        BroadcastReceiver receiver = receivers.remove(activity);
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }
}
