package icons;

/**
 * The icon a message dialog shows, as the drawable id B2PDialog.iconRes takes (0: no drawable).
 * A progress dialog shows its progress bar (B2PDialog.withProgress) in the icon's place.
 */
public enum IconType {
    WITH_PROGRESS_ICON(0);

    private final int value;

    IconType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
