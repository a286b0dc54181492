package lordalia;

/**
 * Told by ObservableWebView when the web view scrolls (LordaLiaScrollCallback).
 */
public interface OnScrollChangedCallback {
}
