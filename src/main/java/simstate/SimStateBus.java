package simstate;

import com.google.common.eventbus.EventBus;

/**
 * The app's event bus for SIM state changes (SIM card removed or loaded): the SIM swap receiver
 * posts, the activities register.
 */
public final class SimStateBus extends EventBus {
    public SimStateBus() {
        super("SimStateBus");
    }
}
