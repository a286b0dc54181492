// Stands in for a library internal the code shrinker merged and renamed (androidx.lifecycle.n0_2: the process lifecycle owner, whose counters are package-private in lifecycle-process).
package androidx.lifecycle;

/**
 * The whole process as one lifecycle owner: t counts started and u resumed activities; v and w say
 * whether ON_PAUSE and ON_STOP were sent; y is its registry.
 */
public class n0_2 implements LifecycleOwner {
    public int t;
    public int u;
    public boolean v = true;
    public boolean w = true;
    public final LifecycleRegistry y = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return y;
    }
}
