package app.environment;

import android.app.Application;
import android.content.Context;

import de.symetix.mappecc.client.android.ayyildiz.R;

import java.lang.reflect.Method;

/**
 * Reads the backend base URL from the string resource backend_base_url, so the app can be pointed
 * at another backend without a code change. Before the application exists the resource default is
 * used.
 */
public final class BackendUrl {
    public static final String DEFAULT = "http://localhost:8089/";

    private BackendUrl() {
    }

    /** The base URL, always ending in a slash. */
    public static String get() {
        String url = null;
        Context context = currentApplication();
        if (context != null) {
            url = context.getString(R.string.backend_base_url);
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    private static Context currentApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
