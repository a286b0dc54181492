package helpers;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates the file that the camera writes a photo into when the user takes a picture for an
 * upload from a web page.
 */
public final class ImageFileCreator {
    /**
     * A new empty JPEG file named after the current time ("JPEG_20240131_235959_...jpg") in the
     * app's pictures folder.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }
}
