package viewpost;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted to a view's parent: widens the view's touch area by the given pixels on every side
 * (action 2), once the parent has been laid out.
 */
public final class PostRunnable implements Runnable {
    public final View view;
    public final int extraPixels;
    public final View parent;
    public final int action;

    public PostRunnable(View view, int extraPixels, View parent, int action) {
        this.view = view;
        this.extraPixels = extraPixels;
        this.parent = parent;
        this.action = action;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        view.getHitRect(rect);
        rect.top -= extraPixels;
        rect.left -= extraPixels;
        rect.bottom += extraPixels;
        rect.right += extraPixels;
        parent.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
