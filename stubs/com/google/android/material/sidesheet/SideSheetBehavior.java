// Stands in for material's SideSheetBehavior (material 1.8 on; the class path has material 1.4.0): only the members the merged dispatchers use.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

/**
 * A side sheet's behaviour: i drags and settles the sheet, h is its state (2 while settling) and
 * y(state) sets a new state.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewDragHelper i;
    public int h = 5;

    public void y(int state) {
        this.h = state;
    }
}
