// Stands in for a library internal the code shrinker merged and renamed (im.r_2: kotlin's failed Result value, which Java cannot reach by name).
package im;

/** A failed result: a is its exception. */
public final class r_2 {
    public final Throwable a;

    public r_2(Throwable a) {
        this.a = a;
    }
}
