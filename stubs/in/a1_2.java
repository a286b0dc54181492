// Stands in for a library internal the code shrinker merged and renamed (in.a1_2: kotlinx.coroutines' incomplete job state, internal there).
package in;

/** The state of a job that has not completed. */
public interface a1_2 {
    boolean isActive();
}
