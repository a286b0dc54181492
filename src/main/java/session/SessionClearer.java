package session;

/**
 * Drops the current session (its data and cookies). CoExLogoutManagerImpl is one.
 */
public interface SessionClearer {
    void clear();
}
