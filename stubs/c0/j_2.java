// Stands in for a library internal the code shrinker merged and renamed (c0.j_2: androidx.core's activity recreator's lifecycle check callbacks).
package c0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated: a is the activity, b the token being recreated, c whether
 * it started, d whether it was destroyed, e whether it saved its state.
 */
public final class j_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
    public Object b;
    public boolean c;
    public boolean d;
    public boolean e;

    public j_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.a == activity) {
            this.c = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (this.a == activity) {
            this.e = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.a == activity) {
            this.a = null;
            this.d = true;
        }
    }
}
