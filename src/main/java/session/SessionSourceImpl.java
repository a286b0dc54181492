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

    @Override
    public SessionEntry getSession() {
        return sessionStorage.load();
    }

    @Override
    public void saveSession(SessionEntry entry) {
        sessionStorage.save(entry);
    }
}
