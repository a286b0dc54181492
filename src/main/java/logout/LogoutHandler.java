package logout;

/**
 * Logout steps the screens run themselves. CoExLogoutManagerImpl is one.
 */
public interface LogoutHandler {
    /** Drops the session data on the device at once. */
    void logout();

    /** Records that the session ended by timeout. */
    void markTimeout();
}
