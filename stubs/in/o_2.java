// Stands in for a library internal the code shrinker merged and renamed (in.o_2: kotlinx.coroutines' "completed exceptionally" state).
package in;

/** A job that failed: a is the cause. */
public class o_2 {
    public final Throwable a;

    public o_2(Throwable a) {
        this.a = a;
    }
}
