package app.settings4;

import app.adapter.CoroutineLauncher;
/**
 * The two mobile platforms, Android and iOS, as enum values.
 */
public enum Platform {
    ANDROID,
    IOS;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

}
