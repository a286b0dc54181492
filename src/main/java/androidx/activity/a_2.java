/*
 * A stateless singleton that reads touch X, touch Y, progress and swipe edge from a platform
 * BackEvent, and builds one from those four values. BackEventCompat's constructor uses the four
 * getters.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;
public final class a_2 {
    public static final a_2 a = new a_2();

    /**
     * Takes its arguments in the same order as the BackEvent constructor. The arguments are
     * primitives, so there is nothing to null-check.
     */
    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        // Each getter fails fast on a null event rather than calling into it.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    /**
     * The private constructor leaves the field a as the single instance.
     */
    private a_2() {
    }
}
