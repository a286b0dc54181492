// Stands in for an androidx.room internal the code shrinker merged and renamed (o1.r_2: the auto-closer of a database, as androidx.activity.e_2 case 7 uses it); room is not on the class path.
package o1;

import java.io.Closeable;

/**
 * An owner of a closeable resource: under lock l, flag g says whether it is open, i is told when it
 * closes and h is the resource itself.
 */
public class r_2 {
    public final Object l = new Object();
    public boolean g;
    public final Listener i = new Listener();
    public Closeable h;

    /** Told when the owner closes. */
    public static class Listener {
        public void d() {
        }
    }
}
