/*
 * Keeps a B2PBottomSheetFragment in step with its bottom sheet: slide offsets are ignored and the
 * fragment reacts only to the sheet's state changes.
 */
package de.symetix.mappecc.client.android.common.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final B2PBottomSheetFragment owner;

    /**
     * The behavior argument is not stored; the callback keeps only the owning fragment.
     */
    public BottomSheetStateListener(B2PBottomSheetFragment fragment, BottomSheetBehavior behavior) {
        owner = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {}

    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        B2PBottomSheetFragment b2PBottomSheetFragment = owner;
        if (i == 1) {
            int i2 = B2PBottomSheetFragment.DEFAULT_FLAG;
            b2PBottomSheetFragment.getClass();
        }
        // When onStateChanged receives 5 (STATE_HIDDEN), the owning bottom sheet fragment is dismissed through dismissSafely.
        // No other value changes anything.
        if (i == 5) {
            b2PBottomSheetFragment.dismissSafely();
        }
    }
}
