/*
 * Three styles a consent button can take: link, button, or a button that links to more detail.
 */
package app.settings4;

import app.adapter.CoroutineLauncher;
public enum ConsentButtonType {
    LINK,
    BUTTON,
    MORE_LINK_BUTTON;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

}
