// Stands in for a library internal the code shrinker merged and renamed (k2.a0_2: a frame callback's state, the choreographer, the pending count and the callback); not on the class path.
package k2;

public final class a0_2 {
    public Object a;
    public Object c;
    public Object d;
}
