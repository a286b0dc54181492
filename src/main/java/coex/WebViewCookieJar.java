/*
 * Lets OkHttp read and write cookies in the same store the WebViews use, so a session cookie set
 * over HTTP is seen by the web pages and the other way round.
 */
package coex;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that shares its cookies with the WebViews through the system CookieManager. The
 * constructor throws when no WebView is available on the device.
 */
public final class WebViewCookieJar implements CookieJar {
    private final CookieManager cookieManager;

    public WebViewCookieJar() {
        this.cookieManager = CookieManager.getInstance();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String urlString = url.toString();
        for (Cookie cookie : cookies) {
            // Cookie.toString gives the Set-Cookie form with its attributes, and CookieManager
            // stores it under the response's URL.
            cookieManager.setCookie(urlString, cookie.toString());
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // getCookie returns only name=value pairs. For example, "a=1; b=2" is split into two
        // cookies scoped to this url, and parts that Cookie.parse rejects are dropped.
        String header = cookieManager.getCookie(url.toString());
        if (header == null || header.isEmpty()) {
            return Collections.emptyList();
        }
        List<Cookie> cookies = new ArrayList<>();
        for (String part : header.split(";")) {
            Cookie cookie = Cookie.parse(url, part.trim());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
