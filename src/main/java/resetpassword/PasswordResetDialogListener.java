package resetpassword;

import android.content.Intent;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;

/**
 * Buttons of the password reset's error dialogs. kind 0 (maintenance, OK) closes the screen; the
 * "restart" button of the connection dialogs (kinds 1 to 4) starts the app again from its
 * launcher screen.
 */
public final class PasswordResetDialogListener implements CleanupAction {
    public final PasswordResetActivity activity;
    public final int kind;

    public PasswordResetDialogListener(PasswordResetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void perform() {
        if (kind == 0) {
            activity.finish();
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
