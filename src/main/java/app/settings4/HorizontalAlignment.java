package app.settings4;

import app.adapter.CoroutineLauncher;
/**
 * Horizontal placement options: left, center or right.
 */
public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

}
