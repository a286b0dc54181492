// Stands in for the Usercentrics consent SDK (its renamed callback holder ga.b_2), which no registry serves.
package ga;

/** Holds the dispatcher a that the SDK's answers are posted through. */
public class b_2 {
    public final t9.g_2 a;

    public b_2(t9.g_2 a) {
        this.a = a;
    }
}
