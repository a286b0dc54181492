/*
 * Turns SIM state broadcasts into EventBus posts: an "ss" extra of "ABSENT" posts
 * SimStateEvent(13), "LOADED" posts SimStateEvent(12), and any other value, or none, posts
 * nothing.
 */
package de.symetix.mappecc.client.android.common.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import com.google.common.eventbus.EventBus;
import events.SimStateEvent;

import timber.log.Timber;
public class SimSwapReceiver extends BroadcastReceiver {

    protected EventBus eventBus;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.d("onReceive() entered.. sim card was removed " + intent.getStringExtra("ss"), new Object[0]);
        // The system creates the receiver, so eventBus is injected on each broadcast and must be
        // set before the posts below.
        B2PApplication.injector.inject(this);
        if ("ABSENT".equals(intent.getStringExtra("ss"))) {
            eventBus.post(new SimStateEvent(13));
        } else if ("LOADED".equals(intent.getStringExtra("ss"))) {
            eventBus.post(new SimStateEvent(12));
        }
    }
}
