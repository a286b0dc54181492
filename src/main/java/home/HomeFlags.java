/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package home;

public final class HomeFlags {

    public HomeFlags(int marker) {
        this();
    }

    private HomeFlags() {}
}
