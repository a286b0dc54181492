package offline;

import app.box7error.UserSessionCache;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.OnBoardingStore;
import app.network2.RestClientBase;

import error2.UserPreferences;

import okhttp3.Cache;

/**
 * What the app changes when the backend endpoint changes or the stored data must be dropped: the
 * REST client (restClient), the stored endpoint selection (preferences), the session cache and the
 * HTTP response cache.
 */
public final class OfflineRepository {
    public final RestClientBase restClient;
    public final EncryptedPreferences appPreferences;
    public final UserPreferences preferences;
    public final UserSessionCache sessionCache;
    public final Cache cache;

    public OfflineRepository(RestClientBase restClient, EncryptedPreferences appPreferences, OnBoardingStore preferences, UserSessionCache sessionCache, Cache cache) {
        this.restClient = restClient;
        this.appPreferences = appPreferences;
        this.preferences = preferences;
        this.sessionCache = sessionCache;
        this.cache = cache;
    }
}
