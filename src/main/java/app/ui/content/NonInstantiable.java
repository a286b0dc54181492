/*
 * Empty holder; the int constructor ignores its argument and calls the private one.
 */
package app.ui.content;

public final class NonInstantiable {
    public NonInstantiable(int i) {
        this();
    }

    private NonInstantiable() {
    }

}
