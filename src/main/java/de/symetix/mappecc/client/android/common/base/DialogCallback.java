/*
 * Adapts a B2PDialogCallback to the close and cleanup hooks, so both closing a dialog and running
 * its cleanup end in the callback's onClick. The stored kind only chooses among switch branches.
 * Every branch in both methods, the default included, makes the same single onClick call.
 */
package de.symetix.mappecc.client.android.common.base;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import dialogclose.CloseListener;

public final class DialogCallback implements CloseListener, CleanupAction {
    /**
     * Each call of onClose or perform reaches this callback exactly once.
     */
    public final B2PDialogCallback dialog;
    /**
     * Any int is accepted, and no value changes the outcome, since unlisted values fall to the
     * default branch.
     */
    public final int kind;

    public DialogCallback(B2PDialogCallback callback, int kind) {
        this.kind = kind;
        this.dialog = callback;
    }

    /**
     * Runs when the dialog closes; for kind 3, say, the default branch applies and onClick runs.
     */
    @Override
    public void onClose() {
        B2PDialogCallback b2pDialogCallback = this.dialog;
        switch (kind) {
            case 0:
                b2pDialogCallback.onClick();
                return;
            default:
                b2pDialogCallback.onClick();
                return;
        }
    }

    @Override
    public void perform() {
        B2PDialogCallback b2pDialogCallback = this.dialog;
        // Kinds 0 to 19 are listed one by one, but each listed case and the default make the same
        // call, so kind 7 and kind 42 behave alike.
        switch (kind) {
            case 0:
                b2pDialogCallback.onClick();
                return;
            case 6:
                b2pDialogCallback.onClick();
                return;
            case 1:
                b2pDialogCallback.onClick();
                return;
            case 7:
                b2pDialogCallback.onClick();
                return;
            case 3:
                b2pDialogCallback.onClick();
                return;
            case 2:
                b2pDialogCallback.onClick();
                return;
            case 4:
                b2pDialogCallback.onClick();
                return;
            case 8:
                b2pDialogCallback.onClick();
                return;
            case 5:
                b2pDialogCallback.onClick();
                return;
            case 9:
                b2pDialogCallback.onClick();
                return;
            case 11:
                b2pDialogCallback.onClick();
                return;
            case 10:
                b2pDialogCallback.onClick();
                return;
            case 12:
                b2pDialogCallback.onClick();
                return;
            case 13:
                b2pDialogCallback.onClick();
                return;
            case 15:
                b2pDialogCallback.onClick();
                return;
            case 14:
                b2pDialogCallback.onClick();
                return;
            case 16:
                b2pDialogCallback.onClick();
                return;
            case 19:
                b2pDialogCallback.onClick();
                return;
            case 17:
                b2pDialogCallback.onClick();
                return;
            case 18:
                b2pDialogCallback.onClick();
                return;
            default:
                b2pDialogCallback.onClick();
                return;
        }
    }
}
