/*
 * Single-method listener interface with a no-argument onDismiss hook.
 */
package de.symetix.mappecc.client.android.common.base;

public interface DismissListener {
    void onDismiss();
}
