/*
 * Empty final class whose int constructor ignores its argument.
 */
package app.zalvolix;

public final class ZalvoLixHelper {

    public ZalvoLixHelper(int i) {
        this();
    }

    private ZalvoLixHelper() {
    }
}
