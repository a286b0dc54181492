// Stands in for the Usercentrics consent SDK (its renamed callback task h7.n0_2), which no registry serves.
package h7;

import kotlin.jvm.functions.Function1;

/** Hands the value c to the callback a when run. */
public class n0_2 implements Runnable {
    public final Function1 a;
    public final int b;
    public final Object c;

    public n0_2(Function1 a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.invoke(c);
    }
}
