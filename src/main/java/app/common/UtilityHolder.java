/*
 * Holds nothing; the int constructor ignores its argument.
 */
package app.common;

public final class UtilityHolder {

    public UtilityHolder(int unused) {
        this();
    }

    private UtilityHolder() {
        super();
    }
}
