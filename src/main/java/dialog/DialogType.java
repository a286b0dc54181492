package dialog;

/**
 * Kind of a B2PDialog; it picks the dialog's status icon (FAILURE shows the failure icon).
 */
public enum DialogType {
    FAILURE
}
