/*
 * Single-method callback run when an action fires, with no arguments and no result.
 */
package de.symetix.mappecc.client.android.common.base;

public interface ActionListener {
    void onAction();
}
