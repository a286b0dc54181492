// Stands in for a library internal the code shrinker merged and renamed (s6.a_2: the builder of an installation entry); not on the class path.
package s6;

/** Copies an entry; id a and the status can be changed before a() builds the new entry. */
public final class a_2 {
    public String a;
    public d_2 b;

    public a_2(b_2 entry) {
        this.a = entry.a;
        this.b = entry.b;
    }

    public final void c(d_2 status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.b = status;
    }

    public final f_2 a() {
        return new b_2(a, b);
    }
}
