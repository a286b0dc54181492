package app.settings4;

import app.adapter.CoroutineLauncher;
/**
 * Layout choices: sheet, full screen, or popup at the bottom or center.
 */
public enum LayoutType {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

}
