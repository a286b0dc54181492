/*
 * One class serves several dialog roles, and the int kind fixed at construction decides what each
 * method does. run clears the activity's dialogShowing flag. perform maps a kind to finishing the
 * screen, showing the login screen or tracking an event. handleLogoutResult turns a logout outcome
 * into going to login or showing an error dialog. The dialog runnables here pass kind 6 as the
 * cleanup handler.
 */
package de.symetix.mappecc.client.android.common.base;

import app.analytics.AnalyticsTracker;
import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import java.util.Collections;
import listener.DialogListener;
import app.status.StatusIcon;
import tracking.TrackingEvent;

public final class DialogActionHandler implements CleanupAction, DialogListener, ActionCallback {
    public final int kind;
    public final BaseDialogActivity view;

    public DialogActionHandler(BaseDialogActivity baseDialogActivity, int kind) {
        this.kind = kind;
        this.view = baseDialogActivity;
    }

    public final void handleLogoutResult(boolean success) {
        int kind = this.kind;
        BaseDialogActivity baseDialogActivity = this.view;
        // Kind 2 goes to the login screen whatever the outcome, while every other kind does so
        // only on success.
        switch (kind) {
            case 2:
                baseDialogActivity.dismissDialogs();
                baseDialogActivity.logoutToLogin();
                return;
            default:
                baseDialogActivity.dismissDialogs();
                if (success) {
                    baseDialogActivity.logoutToLogin();
                    return;
                } else {
                    // On failure the user stays on the screen and sees a failure dialog with the
                    // logout texts and no callback.
                    B2PDialog dialog = new B2PDialog(baseDialogActivity.localizer);
                    dialog.setTitle(R.string.raitt_popup_logout_title);
                    dialog.setMessage(R.string.raitt_popup_logout_description);
                    dialog.icon = StatusIcon.FAILURE;
                    dialog.setCallback(null);
                    baseDialogActivity.showDialog(dialog);
                    return;
                }
        }
    }

    @Override
    public final void run() {
        // run ignores kind, so every instance clears the activity's dialogShowing flag the same
        // way.
        view.dialogShowing.set(false);
    }

    @Override
    public final void perform() {
        BaseDialogActivity baseDialogActivity = view;

        // Kinds 1, 5, 7, 8 and 9 finish the screen. Kind 3 and any unlisted kind, such as 2 or 6,
        // show the login screen. Kinds 4 and 0 only track an event.
        switch (kind) {
            case 1:
                baseDialogActivity.finishScreen();
                return;
            case 3:
                baseDialogActivity.showLoginScreen();
                return;
            case 5:
                baseDialogActivity.finishScreen();
                return;
            case 7:
                baseDialogActivity.finishScreen();
                return;
            case 8:
                baseDialogActivity.finishScreen();
                return;
            case 9:
                baseDialogActivity.finishScreen();
                return;
            case 4:
                ((AnalyticsTracker) baseDialogActivity.screenTracker).trackEvent(TrackingEvent.ACCEPT_IMPRINT, Collections.singletonMap("target", "ok"));
                return;
            case 0:
                ((AnalyticsTracker) baseDialogActivity.screenTracker).trackEvent(TrackingEvent.LOG_OFF, Collections.singletonMap("result", "no"));
                return;
            default:
                baseDialogActivity.showLoginScreen();
        }
    }
}
