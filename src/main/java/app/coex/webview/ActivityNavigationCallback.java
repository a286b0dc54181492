package app.coex.webview;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

/**
 * Button of the CoEx error popup: closes the popup and loads the page again. trackingName names
 * the failed page; kind tells the popups apart (1: page cache expired).
 */
public final class ActivityNavigationCallback implements CleanupAction {
    public final CoExContentFragment fragment;
    public final String trackingName;
    public final CoExWebViewActivity activity;
    public final int kind;

    public ActivityNavigationCallback(CoExContentFragment fragment, String trackingName, CoExWebViewActivity activity, int kind) {
        this.fragment = fragment;
        this.trackingName = trackingName;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void perform() {
        fragment.dismissErrorFragment();
        fragment.navigateTo(fragment.getUrlToLoad(), null);
    }
}
