/*
 * An empty marker type whose instances tag where a strikethrough block begins.
 */
package app.common;

public final class StrikethroughMarker {
    public StrikethroughMarker(int ignored) {
        this();
    }

    private StrikethroughMarker() {
    }
}
