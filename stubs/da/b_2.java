// Stands in for the Usercentrics consent SDK (its renamed retry step da.b_2), which no registry serves.
package da;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

/** A retry of saving the consents b through the saver a; nothing is sent here (no consent service). */
public class b_2 implements Runnable {
    public final g_2 a;
    public final SaveConsentsData b;
    public final Object c;

    public b_2(g_2 a, SaveConsentsData b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
