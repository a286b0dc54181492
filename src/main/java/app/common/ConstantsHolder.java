/*
 * Empty holder; the int constructor ignores its argument and calls the private one.
 */
package app.common;

public final class ConstantsHolder {

    public ConstantsHolder(int i) {
        this();
    }

    private ConstantsHolder() {
    }
}
