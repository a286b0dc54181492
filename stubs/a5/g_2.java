// Stands in for a library internal the code shrinker merged and renamed (a5.g_2: material's side sheet state settling tracker); not on the class path.
package a5;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Posts a settle step for the sheet's view v while the sheet moves to state b: c says a step is
 * posted, e is the sheet's behaviour.
 */
public final class g_2 {
    public int b;
    public boolean c;
    public Object e;
    public View v;
    public Runnable settle;

    public final void a(int state) {
        this.b = state;
        if (v != null && settle != null && !c) {
            ViewCompat.postOnAnimation(v, settle);
            c = true;
        }
    }
}
