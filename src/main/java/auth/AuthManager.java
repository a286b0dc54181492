package auth;

/**
 * Authentication state for the screens.
 */
public interface AuthManager {
}
