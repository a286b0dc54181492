package settings;

/**
 * The app settings held by the base activity (B2PActivity.appSettings). No caller reads a member
 * of it, so it has none.
 */
public final class AppSettings {
}
