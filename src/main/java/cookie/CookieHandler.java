package cookie;

/**
 * Handles the session cookies when a session expires.
 */
public interface CookieHandler {
}
