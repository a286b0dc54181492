package session;

/**
 * Manages the user session for the screens.
 */
public interface SessionManager {
}
