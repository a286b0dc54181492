package app.ui;

import app.events.Event;
import app.listeners.EventListener;

import xm.o_2;

/**
 * Discards every event. Only the argument line runs.
 */
public final class NoOpEventListener implements EventListener {
    @Override
    public final void onEvent(Event event) {
        o_2.f(event, "event");
    }
}
