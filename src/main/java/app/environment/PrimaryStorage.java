package app.environment;

/**
 * Environment of the login server. Its URL comes from the backend_base_url setting.
 */
public enum PrimaryStorage {
    PIRANHA_PROD;

    /** Base URL of the login calls of the given app, ending in a slash. */
    public String getUrl(String appName) {
        return BackendUrl.get();
    }

    /** The same as getUrl. */
    public String resolve(String appName) {
        return getUrl(appName);
    }
}
