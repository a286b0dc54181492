// Stands in for the Usercentrics consent SDK (its renamed "show the consent UI" action h7.i0_2), which no registry serves.
package h7;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the consent UI of controller a in context b; the SDK's UI is not available here. */
public class i0_2 implements Function0 {
    public final j0_2 a;
    public final Context b;
    public final j1_2 c;
    public final x8.f_2 d;
    public final int e;

    public i0_2(j0_2 a, Context b, j1_2 c, x8.f_2 d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
