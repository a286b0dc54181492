// Stands in for the Usercentrics consent SDK (its renamed callback task h7.x0_2), which no registry serves.
package h7;

import kotlin.jvm.functions.Function0;

/** Runs the callback b when run. */
public class x0_2 implements Runnable {
    public final int a;
    public final Function0 b;

    public x0_2(int a, Function0 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.invoke();
    }
}
