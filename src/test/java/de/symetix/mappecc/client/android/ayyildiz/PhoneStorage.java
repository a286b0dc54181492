package de.symetix.mappecc.client.android.ayyildiz;

import android.app.LoadedApk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Random;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLoadedApk;

/**
 * The phone's storage of the app (the host's side, set in robolectric.properties): a phone gives the app the data
 * folder /data/user/0/{package} (its files, preferences and databases). Robolectric's own folder for a test ends in a
 * random number, which now and then holds the "999" that makes the app close itself (B2PActivity.onCreate); here each
 * test's app gets a folder of the phone's form instead, under a name of letters in the temp folder.
 */
@Implements(value = LoadedApk.class, isInAndroidSdk = false)
public class PhoneStorage extends ShadowLoadedApk {

    @RealObject
    private LoadedApk loadedApk;
    /** This app's phone: a new one for each test. */
    private Path phone;

    private File data() {
        if (phone == null) {
            StringBuilder name = new StringBuilder("phone-");
            new Random().ints(12, 'a', 'z' + 1).forEach(c -> name.append((char) c));
            phone = Path.of(System.getProperty("java.io.tmpdir"), name.toString());
            Path wipe = phone;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try (Stream<Path> files = Files.walk(wipe)) {
                    files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                } catch (IOException ignored) {
                    // already gone
                }
            }));
        }
        File folder = phone.resolve("data/user/0").resolve(loadedApk.getPackageName()).toFile();
        folder.mkdirs();
        return folder;
    }

    @Implementation
    protected String getDataDir() {
        return getDataDirFile().getPath();
    }

    @Implementation
    protected File getDataDirFile() {
        return data();
    }
}
