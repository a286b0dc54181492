package lordalia;

/**
 * The companion object of ObservableWebView (it holds no state; the int argument is the compiler's
 * constructor marker and is ignored).
 */
public final class WebViewCompanion {
    public WebViewCompanion(int marker) {
    }
}
