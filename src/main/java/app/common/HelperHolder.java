/*
 * Empty holder; the int constructor ignores its argument and calls the private one.
 */
package app.common;

public final class HelperHolder {

    public HelperHolder(int i) {
        this();
    }

    private HelperHolder() {
    }
}
