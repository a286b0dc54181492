package app.listeners;

import app.events.Event;

/**
 * Receives the app's UI events (UiRegistry.eventListener).
 */
public interface EventListener {
    void onEvent(Event event);
}
