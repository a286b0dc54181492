package connectivity;

/**
 * Watches the device's network connection for the screens.
 */
public interface NetworkMonitor {
}
