/*
 * Stateless class; its int constructor ignores the argument and delegates to the private one.
 */
package app.dramemex;

public final class UtilityHolder {
    public UtilityHolder(int dummy) {
        this();
    }

    private UtilityHolder() {
    }
}
