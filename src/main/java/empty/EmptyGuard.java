/*
 * The int constructor ignores its argument and only runs the private no-argument constructor.
 */
package empty;

public final class EmptyGuard {
    public EmptyGuard(int i) {
        this();
    }

    private EmptyGuard() {
    }
}
