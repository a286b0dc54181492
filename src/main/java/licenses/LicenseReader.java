package licenses;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the license information (HTML) that the app ships in its assets as licenses.html.
 */
public final class LicenseReader {
    private static final String ASSET_NAME = "licenses.html";

    private LicenseReader() {
    }

    /** The whole text of the asset, or an empty string when it cannot be read. */
    public static String readLicenseText(Context context) {
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
