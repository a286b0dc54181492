/*
 * Dagger members-injection helper that writes an EventBus into SimSwapReceiver's protected
 * eventBus field, reachable because both share one package.
 */
package de.symetix.mappecc.client.android.common.broadcastreceiver;

import dagger.MembersInjector;

import com.google.common.eventbus.EventBus;

public abstract class SimSwapReceiverMembersInjector implements MembersInjector {
    public static void injectEventBus(SimSwapReceiver simSwapReceiver, EventBus eventBus) {
        simSwapReceiver.eventBus = eventBus;
    }

}
