package app.settings4;

import app.adapter.m0_2;

/**
 * ordinal() follows this declaration order.
 */
public enum LegalTextLength {
    ALL,
    SHORT;

    private static final /* synthetic */ pm.a_2 $ENTRIES = m0_2.e(values());

}
