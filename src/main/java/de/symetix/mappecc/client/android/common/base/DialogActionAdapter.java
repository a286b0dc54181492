package de.symetix.mappecc.client.android.common.base;

import app.callback.CleanupAction;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;

/**
 * Retry button of a connection-error dialog: hands the press to the callback the caller gave.
 * code names the dialog (9 no internet, 10 no server, 11 maintenance, 12 flight mode).
 */
public final class DialogActionAdapter implements CleanupAction {
    public final B2PDialogCallback callback;
    public final int code;

    public DialogActionAdapter(B2PDialogCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void perform() {
        callback.onClick();
    }
}
