/*
 * Melmevan login selections with the numeric ids that LoginSelectionStore stores as ints.
 */
package app.loginprefs;

public enum SelectionMode {
    NONE(0),
    BIOMETRIC(1),
    AUTOMATIC(2),
    ASK_FOR_PWD(3);

    private int selectionId;

    SelectionMode(int selectionId) {
        this.selectionId = selectionId;
    }

    public static int idOf(final SelectionMode selectionMode) {
        return selectionMode.selectionId;
    }

    /**
     * Linear search over values; an id with no constant, such as 7, falls back to NONE.
     */
    public static SelectionMode fromId(final int id) {
        for (SelectionMode selectionMode : values()) {
            if (selectionMode.selectionId == id) return selectionMode;
        }
        return SelectionMode.NONE;
    }

    public final int getSelectionId() {
        return selectionId;
    }
}
