/*
 * RecyclerView decoration that asks a SwipeController to draw onto the canvas on every onDraw
 * pass. Kind selects where the controller comes from: a DrameMexFragment field (0), the target
 * itself (1), a CommunityFragment field (2) or a MultiLoginFragment field (any other value).
 */
package app.dramemex;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import community.CommunityFragment;
import app.multilogin2.MultiLoginFragment;
import app.swipe.SwipeController;

public final class SwipeDecorationDispatcher extends ItemDecoration {
    public final int kind;
    /**
     * Its type must match kind; a wrong pairing fails with ClassCastException on the first draw.
     */
    public final Object target;

    public SwipeDecorationDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // The fragment field is read on each draw rather than captured at construction, so
                // a later replacement is the one drawn. An unset controller throws.
                SwipeController swipeController = ((DrameMexFragment) target).swipeController;
                if (swipeController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeController");
                    throw null;
                }
                swipeController.draw(c);
                return;
            }
            // Here the target is the controller itself, so there is no unset-property check.
            case 1:
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                ((SwipeController) target).draw(c);
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                SwipeController swipeController2 = ((CommunityFragment) target).swipeController;
                if (swipeController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeController");
                    throw null;
                } else {
                    swipeController2.draw(c);
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // On the multi-login screen the controller is read from the field named
                // itemTouchHelper.
                SwipeController swipeController3 = ((MultiLoginFragment) target).itemTouchHelper;
                if (swipeController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeController");
                    throw null;
                }
                swipeController3.draw(c);
                return;
            }
        }
    }

}
