// Stands in for a library internal the code shrinker merged and renamed (y8.b_2: the states of a loader); not on the class path.
package y8;

public final class b_2 {
    public static final b_2 a = new b_2("IDLE");
    public static final b_2 b = new b_2("LOADING");
    public static final b_2 c = new b_2("LOADED");
    public static final b_2 d = new b_2("TIMEOUT");

    public final String name;

    private b_2(String name) {
        this.name = name;
    }
}
