package app.ui;

import app.adapter.CoroutineLauncher;
/**
 * How a user resolved the consent prompt: accept all, deny all, granular choice, or no
 * interaction.
 */
public enum UserDecision {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION;

    private static final /* synthetic */ kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

}
