package logout;

import android.content.Context;
import android.os.Handler;
import android.webkit.CookieManager;

import app.box7error.UserSessionCache;
import app.login2.LoginUrlBuilder;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.network2.RestClientBase;

import de.symetix.mappecc.client.android.common.base.DialogActionHandler;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import session.SessionClearer;

import storage.Ib2pModelStorage;

/**
 * Logout: ends the session at the login server (its log-out, with the session cookies of the app
 * and its WebViews), then drops the session data (session cache, stored models, managed contract,
 * the pending login step, HTTP cache) and the session cookies of the app and its WebViews (the
 * persistent ones, such as the device's biometric login, stay); logout(handler)
 * then tells the handler whether all of it worked. markTimeout records a session timeout in the
 * preferences.
 */
public final class CoExLogoutManagerImpl implements CoExLogoutManager, LogoutHandler, SessionClearer {
    /** Preference key of the session timeout mark. */
    public static final String KEY_SESSION_TIMEOUT = "key_session_timeout";

    public final EncryptedPreferences preferences;
    public final RestClientBase restClient;
    public final UserSessionCache sessionCache;
    public final Ib2pModelStorage modelStorage;
    public final UserModel userModel;
    public final LoginUrlBuilder loginUrlBuilder;
    public final Cache cache;
    public final Context context;
    public final LoginSelectionStore loginPreferences;

    public CoExLogoutManagerImpl(EncryptedPreferences preferences, RestClientBase restClient, UserSessionCache sessionCache, Ib2pModelStorage modelStorage, UserModel userModel, LoginUrlBuilder loginUrlBuilder, Cache cache, Context context, LoginSelectionStore loginPreferences) {
        this.preferences = preferences;
        this.restClient = restClient;
        this.sessionCache = sessionCache;
        this.modelStorage = modelStorage;
        this.userModel = userModel;
        this.loginUrlBuilder = loginUrlBuilder;
        this.cache = cache;
        this.context = context;
        this.loginPreferences = loginPreferences;
    }

    public final void logout(final DialogActionHandler handler) {
        final boolean localCleared = clearLocalSession();
        final Handler main = new Handler(context.getMainLooper());
        try {
            CookieManager.getInstance().removeSessionCookies(removed -> main.post(() -> handler.handleLogoutResult(localCleared)));
            CookieManager.getInstance().flush();
        } catch (RuntimeException e) {
            // No WebView on this device: there are no WebView cookies to drop.
            main.post(() -> handler.handleLogoutResult(localCleared));
        }
    }

    @Override
    public final void logout() {
        clearLocalSession();
    }

    @Override
    public final void markTimeout() {
        preferences.putBoolean(KEY_SESSION_TIMEOUT, true);
    }

    @Override
    public final void clear() {
        clearLocalSession();
        try {
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().flush();
        } catch (RuntimeException e) {
            // No WebView on this device: there are no WebView cookies to drop.
        }
    }

    /** Ends the session at the login server, then drops its data and cookies on the device; false when the HTTP cache could not be emptied. */
    private boolean clearLocalSession() {
        logoutAtLoginServer();
        loginPreferences.loginModel = null;
        if (restClient.cookieJar != null) {
            // The app's session cookies go; the persistent (stay logged in) cookie stays.
            restClient.cookieJar.clearCookies();
        }
        sessionCache.clear();
        modelStorage.clear();
        userModel.clearManagedContract();
        try {
            cache.evictAll();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Sends the login server's log-out with the session cookies that are about to be dropped here. */
    private void logoutAtLoginServer() {
        final String url = loginUrlBuilder.loginBaseUrl() + "ciam/logout";
        final StringBuilder cookies = new StringBuilder();
        if (restClient.cookieJar != null) {
            for (Cookie cookie : restClient.cookieJar.loadForRequest(HttpUrl.get(url))) {
                cookies.append(cookie.name()).append('=').append(cookie.value()).append("; ");
            }
        }
        try {
            final String webCookies = CookieManager.getInstance().getCookie(url);
            if (webCookies != null) {
                cookies.append(webCookies);
            }
        } catch (RuntimeException e) {
            // No WebView on this device: only the app's cookies go along.
        }
        final Request request = new Request.Builder().url(url).header("Cookie", cookies.toString()).build();
        loginUrlBuilder.httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // The session then ends at the server when its lifetime is over.
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                response.close();
            }
        });
    }
}
