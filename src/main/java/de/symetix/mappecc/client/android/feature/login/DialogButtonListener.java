package de.symetix.mappecc.client.android.feature.login;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;

/**
 * Button of the login's connection dialogs. A LoginStepCallback target retries the interrupted
 * step; any other target (a ConfirmListener such as the restart CallbackDispatcher) is confirmed.
 * kind tells the dialogs' buttons apart; it does not change what happens.
 */
public final class DialogButtonListener implements CleanupAction {
    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void perform() {
        if (target instanceof LoginStepCallback) {
            ((LoginStepCallback) target).onRetry();
        } else if (target instanceof ConfirmListener) {
            ((ConfirmListener) target).onConfirm();
        }
    }
}
