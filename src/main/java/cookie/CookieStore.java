package cookie;

import android.content.Context;
import android.webkit.CookieManager;

import app.environment.BackendUrl;

/**
 * Reads the cookies the WebViews hold for the login (CIAM) server, which is the backend from the
 * backend_base_url setting.
 */
public final class CookieStore {
    public final Context context;

    public CookieStore(Context context) {
        this.context = context;
    }

    /** The names of the login server's cookies, comma separated; empty when there are none. */
    public String getCiamCookiesNames() {
        String header;
        try {
            header = CookieManager.getInstance().getCookie(BackendUrl.get());
        } catch (RuntimeException e) {
            // No WebView on this device, so no WebView cookies.
            return "";
        }
        if (header == null || header.isEmpty()) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        for (String cookie : header.split(";")) {
            String name = cookie.trim();
            int eq = name.indexOf('=');
            if (eq >= 0) {
                name = name.substring(0, eq);
            }
            if (name.isEmpty()) {
                continue;
            }
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(name);
        }
        return names.toString();
    }
}
