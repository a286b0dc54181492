package app.coex.webview;

/**
 * View side of the web content screen, implemented by CoExContentFragment. The presenter casts it to the fragment for every call.
 */
public interface CoExWebViewContentView {
}
