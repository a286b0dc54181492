package de.symetix.mappecc.client.android.common.component.dialog.b2pdialog;

/**
 * Button callback of a dialog. The screens implement its one action under several names
 * (onClick, onConfirm, onButtonClick, ...); each name forwards to the next one, so calling any of
 * them reaches the one the class implements. A class must implement at least one of them.
 */
public interface B2PDialogCallback {
    default void onClick() {
        onConfirm();
    }

    default void onConfirm() {
        onButtonClick();
    }

    default void onButtonClick() {
        onButtonClicked();
    }

    default void onButtonClicked() {
        onDialogAction();
    }

    default void onDialogAction() {
        onContinue();
    }

    default void onContinue() {
        onAction();
    }

    default void onAction() {
        perform();
    }

    default void perform() {
        onClick();
    }
}
