// Stands in for a library internal the code shrinker merged and renamed (im.s_2: kotlin's boxed Result, whose members Java cannot call by name).
package im;

/** A boxed result: t is the value or an r_2 failure; a(value) gives the failure's exception or null. */
public final class s_2 {
    public static int u;
    public final Object t;

    public s_2(Object t) {
        this.t = t;
    }

    public static Throwable a(Object value) {
        return value instanceof r_2 ? ((r_2) value).a : null;
    }
}
