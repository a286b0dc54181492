/*
 * Implements SessionSource by holding the SessionStorage given to its constructor; the class
 * declares no methods.
 */
package session;

import sessionapi.SessionSource;

/**
 * Session source backed by SessionStorage.
 */
public final class SessionSourceImpl implements SessionSource {
    public final SessionStorage sessionStorage;

    public SessionSourceImpl(SessionStorage sessionStorage) {
        this.sessionStorage = sessionStorage;
    }
}
