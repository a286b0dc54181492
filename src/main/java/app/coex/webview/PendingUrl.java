package app.coex.webview;

/**
 * A web content URL waiting for the result of an activity the content page started (for example a
 * payment page): the fragment that shows the content and the URL it came from.
 */
public final class PendingUrl {
    public final CoExContentFragment fragment;
    public final String url;

    public PendingUrl(CoExContentFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}
