package zaltadex;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;

/**
 * Runs once the biometric login URL opened during a login (BaseActivityCallback.onBiometricSuccess,
 * kind 2) has been answered: the login is done and the CoEx home screen opens.
 */
public final class ZaltaDexAction implements CleanupAction {
    public final ZaltaDexActivity activity;
    public final int kind;

    public ZaltaDexAction(ZaltaDexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void perform() {
        activity.goToCoExHomeScreen(ZaltaDexActivity.DEFAULT_ACR_VALUE);
    }
}
