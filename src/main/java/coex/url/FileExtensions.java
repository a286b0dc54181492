/*
 * Holds fixed lists of image and font file extensions, plus a check of whether a file name's
 * extension appears in a given list.
 */
package coex.url;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import files.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FileExtensions {
    public static final FileExtensions INSTANCE = new FileExtensions();
    /**
     * All entries are lowercase, and "svg" appears in both lists, so an SVG file counts as an
     * image and as a font.
     */
    public static final List IMAGE_EXTENSIONS;
    public static final List FONT_EXTENSIONS;

    private FileExtensions() {
    }

    static {
        IMAGE_EXTENSIONS = CollectionsKt.listOf(new String[]{
                "png",
                "ico",
                "gif",
                "jpg",
                "svg",
                "jpeg",
                "webp",
                "jiff",
                "apng",
                "avif",
                "jfif",
                "pjpeg",
                "pjp",
                "bmp",
                "cur",
                "tiff",
                "tif",
                "xbm"
        });
        FONT_EXTENSIONS = CollectionsKt.listOf(new String[]{
                "ttf",
                "otf",
                "woff",
                "woff2",
                "svg",
                "eot"
        });

    }

    /**
     * With an empty extension list, matches only file names without an extension.
     */
    public static boolean matchesExtension(String fileName, List extensions) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        Collection collection = (Collection) extensions;
        int marker = FileNameUtils.DEFAULT;
        if (!collection.isEmpty()) {
            String str = "";
            // The extension is the text after the index that FileNameUtils.indexOfExtension
            // returns; a name with no extension gives "". The comparison uses equals, so it is
            // case-sensitive: "logo.PNG" does not match "png".
            int index = FileNameUtils.indexOfExtension(fileName);
            if (index != -1) str = fileName.substring(index + 1);
            Iterator it = collection.iterator();
            while (it.hasNext()) if (str.equals((String) it.next())) {
                return true;
            }
            return false;
        }
        return FileNameUtils.indexOfExtension(fileName) == -1;
    }
}
