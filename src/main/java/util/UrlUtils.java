package util;

import android.net.Uri;
import android.webkit.URLUtil;

import java.util.Locale;

/**
 * URL helpers: validity, a log-safe form without query and fragment, PDF links, and joining a path to a
 * base URL.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static boolean isValidUrl(String url) {
        return url != null && url.length() > 0 && URLUtil.isValidUrl(url);
    }

    /** The url without its query and fragment, which may carry tokens or personal data. */
    public static String toLoggableUrl(String url) {
        if (url == null) {
            return "null";
        }
        int cut = url.indexOf('?');
        int hash = url.indexOf('#');
        if (hash >= 0 && (cut < 0 || hash < cut)) {
            cut = hash;
        }
        return cut < 0 ? url : url.substring(0, cut);
    }

    /** True when the url's path names a PDF file. */
    public static boolean isPdfUrl(String url) {
        if (url == null) {
            return false;
        }
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".pdf");
    }

    /**
     * The path joined to the base with one slash between them; a path that is already a whole URL is
     * kept, and an empty path gives "".
     */
    public static String buildUrl(String baseUrl, String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (Uri.parse(path).getScheme() != null) {
            return path;
        }
        String base = baseUrl == null ? "" : baseUrl;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String rest = path;
        while (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        return base + "/" + rest;
    }
}
