package download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import app.callback.CleanupAction;

import javax.inject.Inject;

/**
 * Hands a download to the system download manager, with the web session's cookies of the page it
 * came from, into the public Downloads folder; the system shows its progress and the finished
 * file. When the download manager is switched off, onUnavailable runs (it opens the settings).
 */
public final class FileDownloadDispatcher implements DownloadDispatcher {
    public final Context context;

    @Inject
    public FileDownloadDispatcher(Context context) {
        this.context = context;
    }

    public final void download(String url, String baseUrl, CleanupAction onUnavailable) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(url);
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request;
        try {
            request = new DownloadManager.Request(uri);
        } catch (IllegalArgumentException e) {
            // Only http and https addresses can be handed to the download manager.
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(baseUrl != null && !baseUrl.isEmpty() ? baseUrl : url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            if (manager == null) {
                throw new IllegalArgumentException("no download manager");
            }
            manager.enqueue(request);
        } catch (IllegalArgumentException e) {
            // The download manager app is disabled.
            if (onUnavailable != null) {
                onUnavailable.perform();
            }
        }
    }
}
