// Stands in for the Usercentrics consent SDK (its renamed callback task c9.i_2), which no registry serves.
package c9;

import kotlin.jvm.functions.Function0;

/** Runs the callback a when run. */
public class i_2 implements Runnable {
    public final Function0 a;
    public final int b;

    public i_2(Function0 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.invoke();
    }
}
