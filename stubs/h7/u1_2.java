// Stands in for the Usercentrics consent SDK (its renamed SDK holder h7.u1_2), which no registry serves.
package h7;

/** Holds the SDK's service locator a. */
public class u1_2 {
    public final Object a;

    public u1_2(Object a) {
        this.a = a;
    }
}
