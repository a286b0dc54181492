// Stands in for a library internal the code shrinker merged and renamed (y8.h_2: a loader told of its new state); not on the class path.
package y8;

/** Told of a new state b_2 and, when there is one, its error. */
public interface h_2 {
    void b(b_2 state, Throwable error);
}
