package dialog;

/**
 * Told how an info destination (oc.InfoDialog.show) ended: its action was taken (onInfoClick) or
 * it was closed (onInfoClose). Screens implement the pair under one of three names
 * (onInfoClick/onInfoClose, onAccept/onDecline, onPositive/onNegative); each name forwards to the
 * next, so a listener implements one name of each pair.
 */
public interface InfoDialogListener {
    default void onInfoClick() {
        onAccept();
    }

    default void onAccept() {
        onPositive();
    }

    default void onPositive() {
        onInfoClick();
    }

    default void onInfoClose() {
        onDecline();
    }

    default void onDecline() {
        onNegative();
    }

    default void onNegative() {
        onInfoClose();
    }
}
