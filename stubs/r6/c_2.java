// Stands in for a library internal the code shrinker merged and renamed (r6.c_2: an installations service); not on the class path.
package r6;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import f6.g_2;
import s4.b_2;
import s6.f_2;

/** Gives the app installation an id: f makes a new id, i(entry) hands the entry to the listeners. */
public final class c_2 {
    public static final Object m = new Object();
    public final g_2 a;
    public final b_2 c = new b_2();
    public final Executor i = Executors.newSingleThreadExecutor();
    public f_2 last;

    public c_2(g_2 app) {
        this.a = app;
    }

    public final String f(f_2 entry) {
        return UUID.randomUUID().toString();
    }

    public final synchronized void i(f_2 entry) {
        this.last = entry;
    }
}
