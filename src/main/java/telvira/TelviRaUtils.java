/*
 * Stateless class whose only public constructor ignores its int argument.
 */
package telvira;

public final class TelviRaUtils {

    public TelviRaUtils(int i) {
        this();
    }

    private TelviRaUtils() {
    }
}
