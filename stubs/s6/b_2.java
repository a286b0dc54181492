// Stands in for a library internal the code shrinker merged and renamed (s6.b_2: the value class of an installation entry); not on the class path.
package s6;

public final class b_2 extends f_2 {
    public final String a;
    public final d_2 b;

    public b_2(String id, d_2 status) {
        this.a = id;
        this.b = status;
    }

    @Override
    public String d() {
        return a;
    }

    @Override
    public d_2 f() {
        return b;
    }
}
