/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package home;

public final class HomeConstants {

    public HomeConstants(int marker) {
        this();
    }

    private HomeConstants() {}
}
