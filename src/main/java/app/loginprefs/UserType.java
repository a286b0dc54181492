/*
 * User types with the numeric ids that LoginSelectionStore stores under "user_type".
 */
package app.loginprefs;

public enum UserType {
    NONE(0),
    RAITT(1),
    LEGACY(2),
    IN_MIGRATION(3);

    private int selectionId;

    UserType(int selectionId) {
        this.selectionId = selectionId;
    }

    public static int idOf(final UserType UserType) {
        return UserType.selectionId;
    }

    /**
     * Example: 2 gives LEGACY and 0 gives NONE, so only ids outside 0 to 3 reach the fallback,
     * unlike SelectionMode, whose fallback is NONE.
     */
    public static UserType fromId(final int id) {
        for (UserType userType : values()) {
            if (userType.selectionId == id) return userType;
        }
        // unknown ids fall back to IN_MIGRATION
        return UserType.IN_MIGRATION;
    }

    public final int getSelectionId() {
        return selectionId;
    }
}
