/*
 * Stateless class whose public constructor ignores its int argument.
 */
package app.email;

public final class UtilityHolder {
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {
    }
}
