package de.symetix.mappecc.client.android.common.component.dialog.b2pdialog;

/**
 * Listener for the buttons of a B2PDialog: onPositive and onNegative for the two buttons, onBack
 * when the dialog is cancelled with the back key. Each does nothing unless overridden.
 */
public abstract class B2PDialogListener {
    public void onPositive() {
    }

    public void onNegative() {
    }

    public void onBack() {
    }
}
