package logout;

/**
 * Logs the user out of the app and its web content. The implementation is CoExLogoutManagerImpl.
 */
public interface CoExLogoutManager {
}
