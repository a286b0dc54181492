package scroll;

import android.view.View;

import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;

/**
 * Posted to a scroll view once its content is laid out. Kind 4: the my-plan screen scrolls to the
 * view whose id it was asked to show.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final int target;
    public final int kind;
    public final Object host;

    public ScrollToPositionRunnable(int target, int kind, Object host) {
        this.target = target;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            MyPlanActivity activity = (MyPlanActivity) host;
            View targetView = activity.findViewById(target);
            if (targetView != null && activity.nestedScrollView != null) {
                activity.nestedScrollView.smoothScrollTo(0, targetView.getTop());
            }
        }
    }
}
