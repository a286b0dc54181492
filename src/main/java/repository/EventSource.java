package repository;

import app.box7error.Box7ResultHandler;

/**
 * Tells a handler the state that follows an event (for bookings: the new balance).
 */
public interface EventSource {
    void subscribe(Box7ResultHandler handler);
}
