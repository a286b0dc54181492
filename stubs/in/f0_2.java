// Stands in for a library internal the code shrinker merged and renamed (in.f0_2: kotlinx.coroutines' job state holder, whose state getter is internal there).
package in;

/** A job; B() gives its current state (an a1_2 while running, else its result or an o_2). */
public class f0_2 implements e0_2 {
    public volatile Object state;

    public Object B() {
        return state;
    }
}
