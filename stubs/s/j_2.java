// Stands in for a library internal the code shrinker merged and renamed (s.j_2: androidx.concurrent's callback-to-future completer; that library is not on the class path).
package s;

/** Completes the future b once: a is its tag, c the cancellation listener, d whether it was attempted. */
public class j_2 {
    public Object a;
    public l_2 b;
    public Object c;
    public boolean d;
}
