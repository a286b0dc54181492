package app.more;

// Companion holder; the int constructor only forwards to the private one.
public final class MoreContentConstants {

    /**
     * The marker value is ignored, and the instance holds no state.
     */
    public MoreContentConstants(int marker) {
        this();
    }

    private MoreContentConstants() {
    }
}
