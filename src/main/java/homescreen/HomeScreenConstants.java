/*
 * Stateless holder; the public constructor ignores its int and delegates to the private one.
 */
package homescreen;

// Companion holder of HomeScreenPostpaidActivity.
public final class HomeScreenConstants {
    public HomeScreenConstants(int marker) {
        this();
    }

    private HomeScreenConstants() {
    }
}
