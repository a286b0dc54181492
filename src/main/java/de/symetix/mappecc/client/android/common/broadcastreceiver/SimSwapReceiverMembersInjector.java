package de.symetix.mappecc.client.android.common.broadcastreceiver;

import dagger.MembersInjector;

import events.SimStateBus;

/**
 * Writes the receiver's field directly, so eventBus must stay visible to this package.
 */
public abstract class SimSwapReceiverMembersInjector implements MembersInjector {
    public static void injectEventBus(SimSwapReceiver simSwapReceiver, SimStateBus eventBus) {
        simSwapReceiver.eventBus = eventBus;
    }

}
