package icons;

import java.io.InputStream;

import images.ImageSource;

/**
 * Reads a tab icon from the first of two sources that holds it: the updated images, then the
 * app's own ones.
 */
public final class PerformanceEvent {

    private final ImageSource primary;
    private final ImageSource fallback;

    public PerformanceEvent(ImageSource primary, ImageSource fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    /** The stream of the icon at path, or null when neither source holds it. */
    public InputStream i(String path) {
        InputStream stream = primary.open(path);
        return stream != null ? stream : fallback.open(path);
    }
}
