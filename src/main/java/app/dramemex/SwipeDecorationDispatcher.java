package app.dramemex;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l2_2;
import androidx.recyclerview.widget.u1_2;

import app.communityhome.CommunityFragment;
import app.multilogin2.MultiLoginFragment;
import app.swipe.SwipeController;

/**
 * Draws the swipe feedback for one list; kind says what target is, and a target of another type
 * fails with a ClassCastException on the first call.
 */
public final class SwipeDecorationDispatcher extends u1_2 {
    public final int kind;
    public final Object target;

    public SwipeDecorationDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(Canvas c, RecyclerView parent, l2_2 state) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 2 and the default read the controller from a fragment, so the fragment must
        // have created it before the list first draws; kind 1 takes the SwipeController itself as
        // target.
        switch (kind) {
            case 0: {
                xm.o_2.f(c, "c");
                xm.o_2.f(parent, "parent");
                xm.o_2.f(state, "state");
                SwipeController swipeController = ((DrameMexFragment) target).swipeController;
                if (swipeController == null) {
                    xm.o_2.k("swipeController");
                    throw null;
                }
                swipeController.draw(c);
                return;
            }
            case 1:
                xm.o_2.f(c, "c");
                xm.o_2.f(parent, "parent");
                xm.o_2.f(state, "state");
                ((SwipeController) target).draw(c);
                return;
            case 2: {
                xm.o_2.f(c, "c");
                xm.o_2.f(parent, "parent");
                xm.o_2.f(state, "state");
                SwipeController swipeController2 = ((CommunityFragment) target).swipeController;
                if (swipeController2 == null) {
                    xm.o_2.k("swipeController");
                    throw null;
                } else {
                    swipeController2.draw(c);
                    return;
                }
            }
            default: {
                xm.o_2.f(c, "c");
                xm.o_2.f(parent, "parent");
                xm.o_2.f(state, "state");
                SwipeController swipeController3 = ((MultiLoginFragment) target).swipeController;
                if (swipeController3 == null) {
                    xm.o_2.k("swipeController");
                    throw null;
                }
                swipeController3.draw(c);
                return;
            }
        }
    }

}
