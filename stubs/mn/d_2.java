// Stands in for a library internal the code shrinker merged and renamed (mn.d_2: a lock released by its owner).
package mn;

/** d(owner) releases the lock that owner holds. */
public interface d_2 {
    void d(Object owner);
}
