package app.coex.webview;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.DismissListener;

/**
 * Runs when the higher login the content page asked for (request 7190) has succeeded: the content
 * fragment then loads the page's redirection URL on the CoEx base URL.
 */
public final class RedirectCallback implements DismissListener {
    public final CoExContentFragment fragment;
    public final String redirectionUrl;

    public RedirectCallback(CoExContentFragment fragment, String redirectionUrl) {
        this.fragment = fragment;
        this.redirectionUrl = redirectionUrl;
    }

    @Override
    public void onDismiss() {
        B2PActivity activity = fragment.hostActivity;
        if (activity != null) {
            fragment.loadUrlWithHeaders(activity.getAbsoluteCoExRedirectionUrl(redirectionUrl), null);
        }
    }
}
