/*
 * Holds no state; the int constructor only calls the private one.
 */
package app.accountusage;

public final class Defaults {
    private Defaults() {}
    public Defaults(int unused) {
        this();
    }
}
