package links;

/**
 * Checks on links that a web page opens.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    /** True for a Google Maps link (one containing "google.com/maps"), which opens in the Maps app. */
    public static boolean isGoogleMapsUrl(String url) {
        return url != null && url.contains("google.com/maps");
    }
}
