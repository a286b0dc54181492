/*
 * Holds a rectangle together with a flag marking whether it was clipped.
 */
package app.adapter;

import android.graphics.Rect;

public final class BoundsInfo {
    public final Rect bounds;
    public final boolean clipped;

    public BoundsInfo(Rect rect, boolean clipped) {
        this.bounds = rect;
        this.clipped = clipped;
    }
}
