package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener that the code shrinker merged into this package (the app's own, not
 * appcompat's). Kind 12: once a fade-out has ended, the faded view is taken out of the layout.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public d_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 12) {
            view.setVisibility(View.GONE);
        }
    }
}
