package postbox;

/**
 * The companion object of PostboxPresenter (it holds no state; the int argument is the compiler's
 * constructor marker and is ignored).
 */
public final class ComponentBase {
    public ComponentBase(int marker) {
    }
}
