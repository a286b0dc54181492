package images;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One place tab icons are read from: either a folder on the device (the downloaded, updated
 * images) or the app's own assets. A path such as "tabs/home" names the PNG file "tabs/home.png".
 */
public final class ImageSource {

    private final String directory;
    private final Context context;

    /** Reads the images from the folder directory. */
    public ImageSource(String directory) {
        this.directory = directory;
        this.context = null;
    }

    /** Reads the images from the app's assets. */
    public ImageSource(Context context) {
        this.directory = null;
        this.context = context;
    }

    /** The stream of the image at path, or null when this source does not hold it. */
    public InputStream open(String path) {
        String fileName = path + ".png";
        try {
            if (directory != null) {
                File file = new File(directory, fileName);
                return file.isFile() ? new FileInputStream(file) : null;
            }
            return context.getAssets().open(fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
