// Stands in for a library internal the code shrinker merged and renamed (androidx.appcompat.widget.k_2: the two tasks androidx.core's activity recreator posts).
package androidx.appcompat.widget;

import android.app.Application;

import c0.j_2;

/**
 * Id 2: tells the callbacks (a) which token (b) is being recreated. Id 3: unregisters the
 * callbacks (b) from the application (a).
 */
public final class k_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public k_2(Object a, Object b, int id) {
        this.a = a;
        this.b = b;
        this.c = id;
    }

    @Override
    public void run() {
        if (c == 2) {
            ((j_2) a).b = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((j_2) b);
        }
    }
}
