// Stands in for the Usercentrics consent SDK (its renamed consent UI controller h7.j0_2), which no registry serves.
package h7;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Shows the consent UI in the context d refers to (weakly, so a closed screen is not kept). */
public class j0_2 {
    public final WeakReference<Context> d;

    public j0_2(Context context) {
        this.d = new WeakReference<>(context);
    }
}
