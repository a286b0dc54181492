package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Screen density conversions and the fade-in the screens use to show content once it is loaded.
 */
public final class DensityUtils {

    private static final long FADE_DURATION_MS = 300L;

    /** Pixels for dp on the device's screen. */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Pixels for dp with the context's display metrics. */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Makes the view visible and fades it in from transparent; the end action (may be null) runs after. */
    public static void fadeIn(View view, Runnable endAction) {
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = view.animate().alpha(1.0f).setDuration(FADE_DURATION_MS).setListener(null);
        if (endAction != null) {
            animator.withEndAction(endAction);
        }
    }

    /** Shows a view that was hidden while loading, fading it in. */
    public static void resetView(View view, Runnable endAction) {
        fadeIn(view, endAction);
    }

    /** Shows the scrolling row after its tiles were laid out, fading it in. */
    public static void resetScrollState(View view, Runnable endAction) {
        fadeIn(view, endAction);
    }

    /** Shows the row of pack views after a view was added, fading it in. */
    public static void distributeChildren(View view, Runnable endAction) {
        fadeIn(view, endAction);
    }
}
