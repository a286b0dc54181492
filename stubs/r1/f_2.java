// Stands in for androidx.sqlite's database handle as the code shrinker renamed it (r1.f_2); sqlite is not on the class path.
package r1;

/** A database; r(arguments) runs its pending statement. */
public interface f_2 {
    void r(Object arguments);
}
