package session;

/**
 * Source of the app's current session (token of the text/config service). The implementation is
 * SessionSourceImpl.
 */
public interface SessionRepository {
    /** The stored session, or null. */
    SessionEntry getSession();

    void saveSession(SessionEntry entry);
}
