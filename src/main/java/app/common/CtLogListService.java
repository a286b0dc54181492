/*
 * Supplies the certificate transparency log list as a zip byte array, which the constructor
 * chooses once. A previously downloaded zip is preferred. If it is missing or fails validation, a
 * zip bundled in the app assets is used, and if that also fails the bytes stay empty. Validation
 * only checks that the archive holds non-empty log_list.json and log_list.sig entries. When no
 * downloaded file exists, or it is more than a day old, the constructor also starts an
 * asynchronous download. CtConfig.downloadPath must be set before construction, and
 * CtConfig.userAgent must be set whenever a download starts.
 */
package app.common;

import kotlin.io.CloseableKt;
import android.content.res.AssetManager;

import com.appmattus.certificatetransparency.loglist.LogListService;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import io.Logger3;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.ArraysKt;
import app.adapter.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
public final class CtLogListService implements LogListService {

    /**
     * The zip bytes that getLogListZip returns; this array is empty when no valid list was found.
     */
    public byte[] logListBytes;

    public CtLogListService() {
        final byte[] rawInput;

        if (!hasDownloadedLogList()) {
            rawInput = new byte[]{};
        } else {
            BufferedInputStream bufferedInputStream;

            try {
                // downloadPath is joined to the file name with no separator, so it must already
                // end with one.
                FileInputStream fileInputStream = new FileInputStream(new File(CtConfig.downloadPath + "log_list.zip"));
                bufferedInputStream = new BufferedInputStream(fileInputStream);
            } catch (IOException ex) {
                Logger3.INSTANCE.logError(ex);
                bufferedInputStream = null;
            }

            // A failed open leaves the stream null, which readStream turns into an empty array.
            // Validation then fails and the asset fallback runs.
            rawInput = readStream(bufferedInputStream);
        }

        byte[] zip = validateLogList(rawInput);
        // Starts as true, so a download is scheduled whenever no downloaded file exists; only the
        // age check below can set it to false.
        boolean outdated = true;

        if (zip.length != 0) {
            Logger3.INSTANCE.logInfo("Using downloaded LogList.");
        } else {
            BufferedInputStream bundled = null;

            try {
                AssetManager assetManager = B2PApplication.appContext.getAssets();

                String[] files = assetManager.list("ct");

                // Prefers an asset named log_list.zip in the ct folder, and falls back to
                // log_list_default.zip only when the folder listing lacks that name.
                if (Intrinsics.areEqual(Boolean.valueOf((files != null) && ArraysKt.contains(files, "log_list.zip")), true)) {
                    bundled = new BufferedInputStream(assetManager.open("ct/log_list.zip"));
                } else {
                    bundled = new BufferedInputStream(assetManager.open("ct/log_list_default.zip"));
                    Logger3.INSTANCE.logInfo("Using assets default LogList.");
                }
            } catch (IOException ex) {
                Logger3.INSTANCE.logError(ex);
            }

            zip = validateLogList(readStream(bundled));

            if (zip.length != 0) {
                Logger3.INSTANCE.logInfo("Using assets LogList.");
            } else {
                Logger3.INSTANCE.logInfo("No valid LogList found. TLS connections will fail!");
            }
        }

        if (hasDownloadedLogList()) {
            File downloadedFile = new File(CtConfig.downloadPath + "log_list.zip");

            long lastModified = downloadedFile.lastModified();
            // Refresh once the downloaded list is older than one day
            outdated = (lastModified + 86400000L) < System.currentTimeMillis();

            Logger3.INSTANCE.logInfo("Downloaded LogList last modified " + new Date(lastModified) + " Refresh: " + outdated);
        }

        if (outdated) {
            Logger3.INSTANCE.logInfo("Downloading new LogList from Network.");
            // A dedicated client with 60-second connect and read timeouts, no HTTP cache, and only
            // OkHttp's restricted TLS connection spec.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .cache(null)
                    .connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS))
                    .build();

            HttpUrl url = HttpUrl.get("https://apps.provider.example/services/certificate-transparency/log_list.zip")
                    .newBuilder()
                    .build();

            // The user agent is needed only here, so an unset CtConfig.userAgent throws only when
            // a download is due.
            String userAgent = CtConfig.userAgent;
            if (userAgent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("CT_USER_AGENT");
                throw null;
            }

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("User-Agent", userAgent)
                    .build();


            // enqueue returns at once and the constructor does not wait. The response goes to
            // LogListDownloadCallback, which is given this instance.
            httpClient.newCall(request)
                    .enqueue(new LogListDownloadCallback(this));
        }

        // Set to the locally chosen zip, or to an empty array, whether or not a download was
        // enqueued.
        logListBytes = zip;
    }

    /**
     * Drains the stream into memory, reading at most 4096 bytes per call, so a 10000-byte stream
     * needs at least three reads, and always closes the stream afterwards. A null stream gives an
     * empty array. A read error is logged, and the bytes read up to that point are returned.
     */
    public static byte[] readStream(BufferedInputStream bufferedInputStream) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] readBuffer = new byte[4096];
        int length;

        try {
            if (bufferedInputStream != null) {
                while ((length = bufferedInputStream.read(readBuffer, 0, readBuffer.length)) != -1) {
                    buffer.write(readBuffer, 0, length);
                }
            }
        } catch (IOException ex) {
            Logger3.INSTANCE.logError(ex);
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ex) {
                    Logger3.INSTANCE.logError(ex);
                }
            }
        }

        byte[] streamResult = buffer.toByteArray();

        Intrinsics.checkNotNullExpressionValue(streamResult, "toByteArray(...)");
        return streamResult;
    }

    /**
     * Checks only that log_list.zip exists under CtConfig.downloadPath, not what it contains.
     * Throws UninitializedPropertyAccessException when the path was never set.
     */
    public static boolean hasDownloadedLogList() {
        String downloadPath = CtConfig.downloadPath;
        if (downloadPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("CT_LOG_LIST_DOWNLOAD_PATH");
            throw null;
        }

        return new File(downloadPath.concat("log_list.zip")).exists();
    }

    /**
     * Extracts a file from a ZIP archive byte array, returns an empty array if the file is not found
     * or the archive can't be read.
     */
    public static byte[] extractZipEntry(String entryName, byte[] zipLogListBytes) {
        byte[] result = new byte[]{};

        if (zipLogListBytes != null && zipLogListBytes.length != 0) {
            try {
                ZipInputStream zs = new ZipInputStream(new ByteArrayInputStream(zipLogListBytes));
                try {
                    ZipEntry zipEntry;
                    while ((zipEntry = zs.getNextEntry()) != null) {
                        if (!((Boolean) NonDirectoryEntryPredicate.INSTANCE.invoke(zipEntry))) {
                            continue;
                        }

                        // Compares only the last path element, so an entry stored as
                        // sub/log_list.json matches log_list.json. If several entries match, the
                        // last one read wins.
                        if (Intrinsics.areEqual(new File(zipEntry.getName()).getName(), entryName)) {
                            result = CoroutineLauncher.readBytes(zs);
                        }
                    }

                    zs.closeEntry();
                } catch (Throwable primary) {
                    try {
                        throw primary;
                    } finally {
                        CloseableKt.closeFinally(zs, primary);
                    }
                }

                CloseableKt.closeFinally(zs, null);
            } catch (Exception ex) {
                // Any parse or read failure is logged and swallowed. result keeps any match that
                // was read before the failure, and otherwise stays empty.
                Logger3.INSTANCE.logError(ex);
            }
        }

        return result;
    }

    /**
     * Returns the whole archive unchanged when log_list.json and log_list.sig are both present and
     * non-empty, and an empty array otherwise. The signature's content is not checked here.
     */
    public static byte[] validateLogList(byte[] bytes) {
        byte[] logBytes = extractZipEntry("log_list.json", bytes);
        byte[] signatureBytes = extractZipEntry("log_list.sig", bytes);

        return logBytes.length == 0 || signatureBytes.length == 0 ? new byte[]{} : bytes;
    }

    /**
     * Returns the bytes fixed at construction without suspending.
     */
    @Override
    public Object getLogListZip(Continuation continuation) {
        return logListBytes;
    }

    /**
     * Creates the download directory and any missing parents. Throws
     * UninitializedPropertyAccessException if CtConfig.downloadPath is unset.
     */
    public static void ensureDownloadDir() {
        String downloadPath = CtConfig.downloadPath;
        if (downloadPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("CT_LOG_LIST_DOWNLOAD_PATH");
            throw null;
        }

        File file = new File(downloadPath);

        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
