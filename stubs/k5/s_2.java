// Stands in for a library internal the code shrinker merged and renamed (k5.s_2: a posted follow-up task with an id, a target and a flag); not on the class path.
package k5;

/** A follow-up task for its target; with the flag false it only runs the target's own work. */
public final class s_2 implements Runnable {
    public final int a;
    public final Object b;
    public final boolean c;

    public s_2(int id, Object target, boolean flag) {
        this.a = id;
        this.b = target;
        this.c = flag;
    }

    @Override
    public void run() {
        if (b instanceof Runnable) {
            ((Runnable) b).run();
        }
    }
}
