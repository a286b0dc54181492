package environment;

import app.environment.BackendUrl;

/**
 * Environment of the localization (MOE) server. Its URL comes from the backend_base_url setting;
 * the app selects PROD.
 */
public enum MoeEnvironment {
    PROD;

    /** Base URL of the localization download, ending in a slash. */
    public String getBaseUrl() {
        return BackendUrl.get();
    }
}
