// Stands in for an androidx.room internal the code shrinker renamed (o1.b_2: a database storage holder); room is not on the class path.
package o1;

/** Holds a database's storage. */
public class b_2 {
}
