package app.coex.webview;

import app.callback.CleanupAction;
import kotlin.jvm.functions.Function0;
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
    /** When set, the button runs this instead (CoExWebViewActivity.displayErrorFragment). */
    public final Function0<?> action;

    public ActivityNavigationCallback(CoExContentFragment fragment, String trackingName, CoExWebViewActivity activity, int kind) {
        this.fragment = fragment;
        this.trackingName = trackingName;
        this.activity = activity;
        this.kind = kind;
        this.action = null;
    }

    public ActivityNavigationCallback(Function0<?> action) {
        this.fragment = null;
        this.trackingName = "";
        this.activity = null;
        this.kind = 0;
        this.action = action;
    }

    @Override
    public void perform() {
        if (action != null) {
            action.invoke();
            return;
        }
        fragment.navigateTo(fragment.getUrlToLoad(), null);
    }
}
