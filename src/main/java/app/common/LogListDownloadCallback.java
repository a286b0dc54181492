/*
 * OkHttp callback for the log-list download. On a successful response it reads the whole body and
 * checks it with CtLogListService.validateLogList. If the check passes, it writes the bytes to
 * log_list.zip under CtConfig.downloadPath and then stores them in the holder's logListBytes.
 * Network errors, bad status codes, rejected content and write errors are only logged and leave
 * the holder unchanged. The response is closed on every path.
 */
package app.common;

import kotlin.io.FilesKt;

import timber.log.Timber;

import kotlin.io.CloseableKt;

import app.topup.overview.TopUpFormUtils;

import kotlin.Unit;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import kotlin.jvm.internal.Intrinsics;
/**
 * Callback for enqueued call to download Log-List from server.
 */
public final class LogListDownloadCallback implements Callback {

    public final CtLogListService logListHolder;

    public LogListDownloadCallback(CtLogListService logListHolder) {
        this.logListHolder = logListHolder;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Nothing is retried; the held log list stays as it was.
        Timber.d(TopUpFormUtils.concatPair("Download LogList from Network failed: ", e.getMessage()));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            CtLogListService holder = logListHolder;

            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A missing body gives a null source, and the response is closed without any
                    // change.
                    BufferedSource source = body != null?body.source():null;
                    if (source != null) {
                        // Reads the entire body into memory at once.
                        byte[] logListBytes = source.readByteArray();
                        // An empty array from validateLogList means rejection; the raw downloaded
                        // bytes, not the validator's result, are what get written and stored.
                        if (CtLogListService.validateLogList(logListBytes).length == 0) {
                            Timber.d("Downloaded LogList is corrupted, ignoring.");
                        } else {
                            try {
                                CtLogListService.ensureDownloadDir();
                                String downloadPath = CtConfig.downloadPath;
                                if (downloadPath != null) {
                                    // The path is a plain prefix with no separator added, so
                                    // "/data/ct/" gives "/data/ct/log_list.zip".
                                    String filePath = downloadPath.concat("log_list.zip");
                                    FilesKt.writeBytes(new File(filePath), logListBytes);
                                    // Runs only after writeBytes succeeds, so a failed write keeps
                                    // the in-memory list unchanged.
                                    holder.logListBytes = logListBytes;
                                    Timber.d("LogList updated from Network.");
                                } else {
                                    // Throws UninitializedPropertyAccessException, a
                                    // RuntimeException, which the catch below logs as a write
                                    // failure.
                                    Intrinsics.throwUninitializedPropertyAccessException("CT_LOG_LIST_DOWNLOAD_PATH");
                                    throw null;
                                }
                            } catch (Exception writeError) {
                                Timber.d("Loglist write to file failed:" + writeError.getMessage());
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    } else {
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    Timber.d("Download LogList from Network failed (" + response.code() + ").");
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable error) {
                try {
                    // Errors such as an IOException from readByteArray are rethrown after
                    // closeFinally closes the response with that error.
                    throw error;
                } finally {
                    // CloseableKt.closeFinally is called with the response on every path: with the thrown error on
                    // failure and with null on success.
                    CloseableKt.closeFinally(response, error);
                }
            }

            CloseableKt.closeFinally(response, null);
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves onResponse unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
