/*
 * Empty final class whose int constructor ignores its argument.
 */
package app.zalvolix;

public final class ZalvoLixUtils {
    public ZalvoLixUtils(int i) {
        this();
    }

    private ZalvoLixUtils() {
    }
}
