package app.environment;

/**
 * Environment of the web content (raitt) server. Its URL comes from the backend_base_url setting.
 */
public enum SecondaryStorage {
    RAITT_PROD;

    /** Base URL of the web content, ending in a slash. */
    public String getBaseUrl() {
        return BackendUrl.get();
    }
}
