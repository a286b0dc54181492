// Stands in for a library internal the code shrinker merged and renamed (s6.f_2: a stored installation entry); not on the class path.
package s6;

/** A stored installation entry: its id and its registration status. */
public abstract class f_2 {
    public abstract String d();

    public abstract d_2 f();
}
