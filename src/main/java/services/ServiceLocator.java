package services;

/**
 * The backend's repository API as the login screen receives it from the app component. The login
 * screen only keeps it; it calls nothing on it.
 */
public interface ServiceLocator {
}
