/*
 * An AppBarLayout drag callback whose answer to whether the bar may be dragged is fixed when the
 * object is built.
 */
package app.coex.webview;

import com.google.android.material.appbar.AppBarLayout;

public final class CoExAppBarDragBehavior extends AppBarLayout.Behavior.DragCallback {

    public final boolean enabled;

    public CoExAppBarDragBehavior(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return this.enabled;
    }
}
