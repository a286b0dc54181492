package coex.url;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import java.util.LinkedHashMap;

import config.Box7ClientConfig;

/**
 * Checks on the URLs the CoEx web pages load: links to mail and phone, the login redirect, the end of a
 * session, the fragment parameters the web app routes by, and the login cookies the WebView holds.
 */
public final class CoExUrlUtils {

    /** The marker of the page the login server redirects to once a login is done. */
    private static final String REDIRECT_MARK = "stackInfo";

    private static final String HIGHER_LOGIN_COOKIE_MARK = "ciamhigherlogin";

    private static final String LOWER_LOGIN_COOKIE_MARK = "ciamlowerlogin";

    private static final String GOTO_URI_COOKIE = "appGoto_Uri";

    /** The host suffixes of the login servers' test environments (see LoginUrlBuilder). */
    private static final String[] NON_PRODUCTION_HOST_MARKS = {"-ct.", "-e2e1.", "-e2e2.", "-dev.", "-mock."};

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static boolean isPhoneLink(String url) {
        return url != null && url.startsWith("tel:");
    }

    public static boolean isEmailLink(String url) {
        return url != null && url.startsWith("mailto:");
    }

    public static boolean isValidUrl(String url) {
        return url != null && url.length() > 0 && URLUtil.isValidUrl(url);
    }

    /** True for the page the login server redirects to after a finished login. */
    public static boolean isRedirectUrl(String url) {
        return contains(url, REDIRECT_MARK);
    }

    /** True when the login server answers that the session ended and a new login is needed. */
    public static boolean isSessionEndUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            return "interaction_required".equals(Uri.parse(url).getQueryParameter("error"));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** True when the page's fragment parameters ask the app to leave the web view (w=exit). */
    public static boolean isExitUrl(String url) {
        if (url == null) {
            return false;
        }
        String fragment = Uri.parse(url).getFragment();
        return fragment != null && "exit".equals(parseParams(fragment).get("w"));
    }

    /** True when the location lies on the CoEx web host. */
    public static boolean isCoExUrl(String location) {
        if (location == null) {
            return false;
        }
        String host = Uri.parse(location).getHost();
        String coExHost = Uri.parse(Box7ClientConfig.getInstance().coExBaseUrl.get()).getHost();
        return host != null && host.equalsIgnoreCase(coExHost);
    }

    /**
     * The parameters of a URL fragment such as "w=internal&p=flow", in their order; a name without a
     * value maps to "".
     */
    public static LinkedHashMap<String, String> parseParams(String fragment) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (fragment == null) {
            return params;
        }
        for (String part : fragment.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.put(Uri.decode(name), Uri.decode(value));
        }
        return params;
    }

    /**
     * True when the url shows the given page: both without query, fragment and trailing slash, the url
     * ends with the page (a configured page may be a path or a whole URL).
     */
    public boolean matchesUrl(String url, String page) {
        String u = stripped(url);
        String p = stripped(page);
        return !u.isEmpty() && !p.isEmpty() && u.endsWith(p);
    }

    public boolean isEmailUrl(String url) {
        return isEmailLink(url);
    }

    public boolean isPhoneUrl(String url) {
        return isPhoneLink(url);
    }

    /** True for the CoEx start page (the base URL itself), where a login or a tab flow lands. */
    public boolean isLandingUrl(String url) {
        String base = stripped(Box7ClientConfig.getInstance().coExBaseUrl.get());
        return !base.isEmpty() && stripped(url).equals(base);
    }

    /** True when the url's fragment names a web app page (a "p" parameter). */
    public boolean isPageUrl(String url) {
        if (url == null) {
            return false;
        }
        String fragment = Uri.parse(url).getFragment();
        return fragment != null && parseParams(fragment).containsKey("p");
    }

    /** True for a logout address of the login server or the web app. */
    public boolean isLogoutUrl(String url) {
        return url != null && url.toLowerCase(java.util.Locale.ROOT).contains("logout");
    }

    /** True for a test, development or mock login server (a host with such an environment suffix). */
    public boolean isNonProductionUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String mark : NON_PRODUCTION_HOST_MARKS) {
            if (host.contains(mark)) {
                return true;
            }
        }
        return false;
    }

    /** The goto URI the web page left in the WebView's cookies for the url, or "" if none. */
    public String gotoUriOf(String url) {
        String header = cookiesOf(url);
        for (String part : header.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).equals(GOTO_URI_COOKIE)) {
                return p.substring(eq + 1);
            }
        }
        return "";
    }

    /** True when the WebView holds a higher-login cookie for the url. */
    public boolean isMelmeVanCookie(String url) {
        return cookiesOf(url).contains(HIGHER_LOGIN_COOKIE_MARK);
    }

    /** True when the WebView holds a lower-login cookie for the url. */
    public boolean isLowerLoginCookie(String url) {
        return cookiesOf(url).contains(LOWER_LOGIN_COOKIE_MARK);
    }

    private static String cookiesOf(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        String header = CookieManager.getInstance().getCookie(url);
        return header == null ? "" : header;
    }

    private static String stripped(String url) {
        if (url == null) {
            return "";
        }
        String s = url;
        int cut = s.indexOf('#');
        if (cut >= 0) {
            s = s.substring(0, cut);
        }
        cut = s.indexOf('?');
        if (cut >= 0) {
            s = s.substring(0, cut);
        }
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
