package app.common;

/**
 * Position marker for an open center block. The int argument is ignored.
 */
public final class CenterMarker {
    public CenterMarker(int ignored) {
        this();
    }

    private CenterMarker() {
    }
}
