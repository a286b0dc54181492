/*
 * Serves as both the confirm listener and the cleanup action for the splash activity's dialogs,
 * with index selecting which of three dialogs an instance handles. onConfirm and perform dispatch
 * on the same index to the activity's handlers. For index 0, confirm closes the app and perform
 * opens login.
 */
package app.splash;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

public final class SplashActionHandler implements CleanupAction, ConfirmListener {
    /**
     * 0 = first dialog, 1 = second, any other value = third.
     */
    public final int index;
    public final SplashActivity activity;

    public SplashActionHandler(SplashActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        int index = this.index;
        SplashActivity activity = this.activity;
        switch (index) {
            case 0:
                ((SplashActivity) ((SplashPresenter) activity.presenter).view).finishAffinity();
                break;

            case 1:
                SplashActivity.onSecondDialogConfirm(activity);
                break;

            default:
                SplashActivity.onThirdDialogConfirm(activity);
                break;
        }
    }

    @Override
    public void perform() {
        int index = this.index;
        SplashActivity activity = this.activity;
        switch (index) {
            case 0:
                // The cleanup action for the first dialog leads to the login screen instead of
                // closing the app.
                activity.goToLoginActivity();
                break;

            case 1:
                SplashActivity.onSecondDialogAction(activity);
                break;

            default:
                SplashActivity.onThirdDialogAction(activity);
                break;
        }
    }
}
