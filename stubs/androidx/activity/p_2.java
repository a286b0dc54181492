// Stands in for a library internal the code shrinker merged and renamed (androidx.activity.p_2: the fully-drawn reporter of newer androidx.activity); not on the class path.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Reports "fully drawn" once: a(reporter) runs the waiting callbacks and clears them. */
public class p_2 {
    public final List<Function0> callbacks = new ArrayList<>();
    public boolean reported;

    public static void a(p_2 reporter) {
        synchronized (reporter) {
            reporter.reported = true;
            for (Function0 callback : reporter.callbacks) {
                callback.invoke();
            }
            reporter.callbacks.clear();
        }
    }
}
