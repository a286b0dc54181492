/*
 * Holds a single int constant, 0, and has no other behavior.
 */
package coex.url;

public final class IntConstants {
    public static final int ZERO = 0;

    private IntConstants() {
    }

    static {
        new IntConstants();
    }
}
