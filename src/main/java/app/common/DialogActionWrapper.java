/*
 * Forwards a dialog action to a wrapped ConfirmListener. Both interface methods end in
 * delegate.onConfirm, and every kind branch does the same call.
 */
package app.common;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.common.base.ConfirmListener;

public final class DialogActionWrapper implements ConfirmListener, CleanupAction {
    public final int kind;
    public final ConfirmListener delegate;

    public DialogActionWrapper(ConfirmListener listener, int kind) {
        this.kind = kind;
        delegate = listener;
    }

    @Override
    public final void onConfirm() {
        // Every branch skips a null delegate, so confirming with nothing wrapped is a no-op.
        switch (kind) {
            case 0:
                if (delegate != null) {
                    delegate.onConfirm();
                }
                return;
            default:
                if (delegate != null) {
                    delegate.onConfirm();
                }
        }
    }

    @Override
    public final void perform() {
        // perform has no null check, unlike onConfirm, so a null delegate throws
        // NullPointerException here.
        switch (kind) {
            case 0:
                delegate.onConfirm();
                return;
            case 1:
                delegate.onConfirm();
                return;
            default:
                delegate.onConfirm();
        }
    }
}
