package de.symetix.mappecc.client.common.remote.cookie;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import error2.UserPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.HashSet;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The HTTP client's cookie jar. Session cookies are kept in memory; cookies with an expiry date
 * (the persistent login cookie) are also written to the given SharedPreferences so they survive a
 * restart. Cookies set by the login pages in the WebView are copied in with syncWebCookies and
 * syncCIAMCookies.
 */
public final class O2Cookiejar implements CookieJar {

    public static final Companion Companion = new Companion();

    private static final String PREF_PERSISTENT = "persistent_cookies";
    private static final String CIAM_COOKIE_MARK = "ciamhigherlogin";
    /** Name mark of the higher login's persistent cookie (the device's stay-logged-in higher login). */
    private static final String PERSISTENT_COOKIE_MARK = "higherlogin";

    private static O2Cookiejar instance;

    private final SharedPreferences sharedPreferences;
    private final UserPreferences userPreferences;
    private final List<Cookie> cookies = new ArrayList<>();

    private O2Cookiejar(SharedPreferences sharedPreferences, UserPreferences userPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.userPreferences = userPreferences;
        loadPersistent();
    }

    /** The one jar of the app; the first call's preferences are used. */
    public static synchronized O2Cookiejar getInstance(SharedPreferences sharedPreferences, UserPreferences userPreferences) {
        if (instance == null) {
            instance = new O2Cookiejar(sharedPreferences, userPreferences);
        }
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public O2Cookiejar getInstance(SharedPreferences sharedPreferences, UserPreferences userPreferences) {
            return O2Cookiejar.getInstance(sharedPreferences, userPreferences);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            put(cookie);
        }
        savePersistent();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        removeExpired();
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /** Copies the WebView's cookies for the given URL into this jar. */
    public synchronized void syncWebCookies(String url) {
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl == null) {
            return;
        }
        String header = CookieManager.getInstance().getCookie(url);
        if (header == null || header.trim().isEmpty()) {
            return;
        }
        for (String part : header.split(";")) {
            Cookie cookie = Cookie.parse(httpUrl, part.trim());
            if (cookie != null) {
                put(cookie);
            }
        }
        savePersistent();
    }

    /** Copies the WebView's cookies of the web content (AEM) pages at url into this jar. */
    public void syncAEMCookies(String url) {
        syncWebCookies(url);
    }

    /** Hands the WebView this jar's cookies for the web content (AEM) pages at url. */
    public synchronized void uploadAEMCookie(String url) {
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (Cookie cookie : loadForRequest(httpUrl)) {
            cookieManager.setCookie(url, cookie.toString());
        }
        cookieManager.flush();
    }

    /** Copies the WebView's cookies of the CIAM login server (its base URL) into this jar. */
    public void syncCIAMCookies(String ciamBaseUrl) {
        syncWebCookies(ciamBaseUrl);
    }

    /** The value of the named cookie for the URL, from the WebView (the page's own, current one) or else from this jar; null if none. */
    public synchronized String getCookieValue(String url, String name) {
        String header = url != null ? CookieManager.getInstance().getCookie(url) : null;
        if (header != null) {
            for (String part : header.split(";")) {
                String p = part.trim();
                int eq = p.indexOf('=');
                if (eq > 0 && p.substring(0, eq).equals(name)) {
                    return p.substring(eq + 1);
                }
            }
        }
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl != null) {
            for (Cookie cookie : loadForRequest(httpUrl)) {
                if (cookie.name().equals(name)) {
                    return cookie.value();
                }
            }
        }
        return null;
    }

    /** Drops the session cookies; the persistent login cookie stays. */
    public synchronized void clearCookies() {
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            if (!it.next().persistent()) {
                it.remove();
            }
        }
    }

    /** Drops the higher login's persistent cookie (stay-logged-in); other persistent cookies stay. */
    public synchronized void clearPersistentMelmeVanCookie() {
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            if (isPersistentMelmeVanCookie(it.next())) {
                it.remove();
            }
        }
        savePersistent();
    }

    /** Drops the CIAM higher-login cookie. */
    public synchronized void clearCiamMelmeVanCookie() {
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            if (it.next().name().contains(CIAM_COOKIE_MARK)) {
                it.remove();
            }
        }
        savePersistent();
    }

    /** True while the higher login's persistent cookie is held and not expired. */
    public synchronized boolean isPersistentOnlineCookieValid() {
        removeExpired();
        for (Cookie cookie : cookies) {
            if (isPersistentMelmeVanCookie(cookie)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPersistentMelmeVanCookie(Cookie cookie) {
        return cookie.persistent() && cookie.name().contains(PERSISTENT_COOKIE_MARK)
                && !cookie.name().contains(CIAM_COOKIE_MARK);
    }

    private void put(Cookie cookie) {
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie c = it.next();
            if (c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path())) {
                it.remove();
            }
        }
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            cookies.add(cookie);
        }
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt() <= now) {
                it.remove();
            }
        }
    }

    private void loadPersistent() {
        if (sharedPreferences == null) {
            return;
        }
        Set<String> stored = sharedPreferences.getStringSet(PREF_PERSISTENT, null);
        if (stored == null) {
            return;
        }
        for (String line : stored) {
            int sep = line.indexOf('\n');
            if (sep <= 0) {
                continue;
            }
            HttpUrl url = HttpUrl.parse(line.substring(0, sep));
            Cookie cookie = url != null ? Cookie.parse(url, line.substring(sep + 1)) : null;
            if (cookie != null) {
                put(cookie);
            }
        }
    }

    private void savePersistent() {
        if (sharedPreferences == null) {
            return;
        }
        Set<String> stored = new HashSet<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                String host = cookie.domain();
                stored.add((cookie.secure() ? "https://" : "http://") + host + cookie.path() + "\n" + cookie.toString());
            }
        }
        sharedPreferences.edit().putStringSet(PREF_PERSISTENT, stored).apply();
    }
}
