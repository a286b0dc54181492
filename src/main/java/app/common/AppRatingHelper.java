package app.common;

/**
 * Helps ask the user to rate the app (AppDependenciesModule and AppModule2 provide it).
 */
public final class AppRatingHelper {
    public AppRatingHelper() {
    }
}
