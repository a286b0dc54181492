/*
 * Holds no state; its only public constructor forwards to the private one.
 */
package datetime2;

public final class NonInstantiable {
    private NonInstantiable() {
    }

    public NonInstantiable(int marker) {
        this();
    }
}
