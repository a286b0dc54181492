package de.symetix.mappecc.client.android.feature.homescreen.counterview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal usage bar of a pack counter. With shrinkToLeft the bar empties towards the left
 * (it is drawn mirrored).
 */
public final class HorizontalProgressBar extends ProgressBar {
    public ComponentBase counterModel;
    public boolean shrinkToLeft;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public final void setShrinkToLeft(boolean shrinkToLeft) {
        this.shrinkToLeft = shrinkToLeft;
        setScaleX(shrinkToLeft ? -1.0f : 1.0f);
    }

    public final void setCounterModel(ComponentBase counterModel) {
        this.counterModel = counterModel;
        // The bar spans the pack's volume: it shows what is left when it shrinks to the left, else what is used.
        long used = counterModel.counter.getUsedVolume();
        long left = counterModel.counter.getRemainingVolume();
        setMax((int) (used + left));
        setProgress((int) (shrinkToLeft ? left : used));
        invalidate();
    }
}
