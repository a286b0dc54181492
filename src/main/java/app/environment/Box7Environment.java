package app.environment;

import okhttp3.HttpUrl;

/**
 * Environment of the REST (Box7) backend. Every environment's base URL comes from the
 * backend_base_url setting; the app selects BOX7_PROD.
 */
public enum Box7Environment {
    BOX7_PROD,
    BOX7_ICT,
    BOX7_E2E1,
    BOX7_E2E2,
    BOX7_DEV,
    BOX7_MOCK;

    /** Base URL of the REST calls; migrated and not yet migrated accounts use the same backend. */
    public HttpUrl getBaseUrl(boolean migrated) {
        return HttpUrl.get(getBaseUrl());
    }

    /** Base URL for a brand's REST calls, ending in a slash. */
    public String getBaseUrl(String brand) {
        return getBaseUrl();
    }

    public String getBaseUrl() {
        return BackendUrl.get();
    }
}
