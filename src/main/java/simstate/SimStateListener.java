package simstate;

import events.SimStateEvent;

/**
 * Told of SIM card changes posted on the SimStateBus (type 13: SIM card removed, 12: SIM card
 * loaded).
 */
public interface SimStateListener {
    void onSimStateChanged(SimStateEvent event);
}
