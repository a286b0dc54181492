package app.splash;

/**
 * The splash screen that the startup checks report to (SplashActivity).
 */
public interface SplashScreen {
}
