package app.splash;

/**
 * View side of the splash screen (SplashActivity); the startup checks and the presenter reach the
 * activity by casting.
 */
public interface SplashView extends SplashScreen {
}
