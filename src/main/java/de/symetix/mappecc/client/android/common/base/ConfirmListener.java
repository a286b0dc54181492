/*
 * Single-method callback that the dialog runnables here take for their buttons.
 */
package de.symetix.mappecc.client.android.common.base;

public interface ConfirmListener {
    void onConfirm();
}
