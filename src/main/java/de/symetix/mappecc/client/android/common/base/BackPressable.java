/*
 * A single-method contract for objects that react to a back press and report the outcome to the
 * caller as a boolean.
 */
package de.symetix.mappecc.client.android.common.base;

public interface BackPressable {
    boolean onBackPressed();
}
