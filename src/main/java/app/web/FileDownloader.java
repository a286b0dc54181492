/*
 * Turns one download offer into a DownloadManager request and queues it. Each early exit leaves
 * nothing queued and tells the caller nothing.
 */
package app.web;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

/**
 * Downloads a file a web page offers (after the storage permission was granted) through the system
 * download manager, with the web session's cookies, into the public Downloads folder.
 */
public final class FileDownloader {
    public final Context context;

    public FileDownloader(Context context) {
        this.context = context;
    }

    public final void download(String url, String fileName, String mimeType) {
        if (url == null || url.isEmpty()) {
            return;
        }
        DownloadManager.Request request;
        // The Request constructor rejects a URI whose scheme is not http or https with
        // IllegalArgumentException, so such a link is dropped.
        try {
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (IllegalArgumentException e) {
            return;
        }
        // Sends the WebView's cookies for this URL, so the download goes out with the page's
        // session.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        // fileName is used as both the notification title and the file's name in Downloads.
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // If there is no download service, nothing is queued.
        if (manager != null) {
            manager.enqueue(request);
        }
    }
}
