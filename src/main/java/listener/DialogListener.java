package listener;

/**
 * Told whether the logout cleared the local session (CoExLogoutManager.logout).
 */
public interface DialogListener {
    void handleLogoutResult(boolean success);
}
