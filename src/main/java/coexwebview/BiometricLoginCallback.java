package coexwebview;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;

/**
 * Runs once the biometric login URL opened from the CoEx web view screen (BaseActivityCallback,
 * kind 1) has loaded: the web content is reloaded with the higher login in place.
 */
public final class BiometricLoginCallback implements CleanupAction {
    public final CoExWebViewActivity activity;

    public BiometricLoginCallback(CoExWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.coExWebViewContentFragment.refreshWebView();
    }
}
