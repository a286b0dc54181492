// Stands in for a library internal the code shrinker merged and renamed (c0.k_2: androidx.core's activity recreator, whose members are private there).
package c0;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflected members of the platform's ActivityThread that recreating an activity on old
 * releases needs: a the class, b the activity's main thread field, c its token field, d and e the
 * two forms of performStopActivity, f requestRelaunchActivity, g the main thread's handler. Each is
 * null when the release lacks it.
 */
public final class k_2 {
    public static final Class a;
    public static final Field b;
    public static final Field c;
    public static final Method d;
    public static final Method e;
    public static final Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());

    static {
        a = threadClass();
        b = field("mMainThread");
        c = field("mToken");
        d = method(a, "performStopActivity", android.os.IBinder.class, Boolean.TYPE, String.class);
        e = method(a, "performStopActivity", android.os.IBinder.class, Boolean.TYPE);
        f = method(a, "requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class,
                Integer.TYPE, Boolean.TYPE, android.content.res.Configuration.class, android.content.res.Configuration.class,
                Boolean.TYPE, Boolean.TYPE);
    }

    private k_2() {
    }

    private static Class threadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = android.app.Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(Class owner, String name, Class... types) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
