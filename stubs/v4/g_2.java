// Stands in for a library internal the code shrinker merged and renamed (v4.g_2: a holder of a callback u); not on the class path.
package v4;

/** Holds the callback u. */
public class g_2 {
    public final Object u;

    public g_2(Object u) {
        this.u = u;
    }
}
