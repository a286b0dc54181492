/*
 * Empty holder; the int constructor ignores its argument and calls the private one.
 */
package app.home;

public final class HomeConstants {
    public HomeConstants(int i) {
        this();
    }

    private HomeConstants() {}
}
