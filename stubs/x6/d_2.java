// Stands in for a library internal the code shrinker merged and renamed (x6.d_2: a library's name and version, as the user agent lists it); not on the class path.
package x6;

/** One library: its name and version. */
public final class d_2 {
    public final String a;
    public final String b;

    public d_2(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
