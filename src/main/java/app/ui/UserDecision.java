package app.ui;

import app.adapter.m0_2;

/**
 * ordinal() follows this order, so reordering the constants changes the stored ordinals.
 */
public enum UserDecision {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION;

    private static final /* synthetic */ pm.a_2 $ENTRIES = m0_2.e(values());

}
