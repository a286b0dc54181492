/*
 * Stateless class whose public int constructor only calls the private one.
 */
package bottomsheet;

public final class BottomSheetFactory {

    public BottomSheetFactory(int dummy) {
        this();
    }

    private BottomSheetFactory() {}
}
