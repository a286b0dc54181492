package appdialog;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.DialogActionHandler;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

/**
 * Shows a B2PDialog on the UI thread for BaseDialogActivity.showDialog and keeps it as the
 * activity's current dialog. When it closes, the activity's one-dialog flag is cleared.
 */
public final class ShowDialogRunnable implements Runnable {
    public final BaseDialogActivity activity;
    public final int kind;
    public final B2PDialog dialog;

    public ShowDialogRunnable(BaseDialogActivity activity, int kind, B2PDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed) {
            activity.dialogShowing.set(false);
            return;
        }
        activity.currentDialog = dialog.show(activity, new DialogActionHandler(activity, kind));
    }
}
