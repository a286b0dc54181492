// Stands in for a library internal the code shrinker merged and renamed (a9.l_2: a task with one posted step); not on the class path.
package a9;

/** Its step q() runs when the posted task comes up. */
public interface l_2 {
    void q();
}
