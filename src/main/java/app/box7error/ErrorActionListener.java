/*
 * Carries view callbacks back to a Box7ResultHandler: continuing or dismissing a dialog calls the
 * handler's proceed, dismissing shows progress first, and the cleanup action unlocks the handler's
 * view.
 */
package app.box7error;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.common.base.DismissListener;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

public final class ErrorActionListener implements B2PDialogCallback, CleanupAction, DismissListener {
    public final int actionId;
    public final Box7ResultHandler handler;

    public ErrorActionListener(Box7ResultHandler handler, int actionId) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override
    public final void onContinue() {
        // Every actionId ends in proceed; the id changes nothing here.
        switch (actionId) {
            case 0:
                handler.proceed();
                return;
            case 1:
                handler.proceed();
                return;
            default:
                handler.proceed();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        // Uses the handler's view without a null test; the handlers create these listeners only
        // when their view is non-null.
        handler.view.showProgress();
        handler.proceed();
    }

    @Override
    public final void perform() {
        handler.view.setScreenLocked(false);
    }
}
