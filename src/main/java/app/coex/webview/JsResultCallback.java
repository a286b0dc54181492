package app.coex.webview;

import android.webkit.ValueCallback;

/**
 * Result of the script that closes the page's modals. For the content fragment, a URL that came in
 * while the modal was open (null from back handling) is loaded once the modal is closed; the login
 * screen only closes the modal.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final Object host;
    public final String url;

    public JsResultCallback(Object host) {
        this(host, null);
    }

    public JsResultCallback(Object host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public void onReceiveValue(String value) {
        if (url != null && host instanceof CoExContentFragment) {
            ((CoExContentFragment) host).navigateTo(url, null);
        }
    }
}
