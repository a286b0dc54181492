package session;

/**
 * Handles the user session for the screens.
 */
public interface SessionHandler {
}
