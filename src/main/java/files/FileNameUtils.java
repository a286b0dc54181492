package files;

/**
 * File name helpers for the CoEx download handling.
 */
public final class FileNameUtils {
    public static final int DEFAULT = 0;

    private FileNameUtils() {
    }

    /**
     * The index of the dot that starts the extension of the last path segment, or -1 when that
     * segment has none (e.g. "a/b.pdf" gives 3, "a.b/c" gives -1).
     */
    public static int indexOfExtension(String fileName) {
        if (fileName == null) {
            return -1;
        }
        int extensionPos = fileName.lastIndexOf('.');
        int lastSeparator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return lastSeparator > extensionPos ? -1 : extensionPos;
    }
}
