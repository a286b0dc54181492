// Stands in for a library internal the code shrinker merged and renamed (in.e0_2: kotlinx.coroutines' deferred value).
package in;

/** A job with a result. */
public interface e0_2 {
}
