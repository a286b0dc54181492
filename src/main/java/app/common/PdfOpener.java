/*
 * Opens PDFs in other apps: a remote URL through a plain view intent, or a local file through a
 * FileProvider content URI. Local files are looked up under the app's files directory on API 23
 * and later, and under a pdf folder in the cache directory otherwise. openPdfFile then grants
 * access to the matching viewers and starts one. The boolean results report whether a viewer was
 * found.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import io.Logger3;
import app.topup.overview.TopUpFormUtils;

import java.io.File;
import java.util.List;

public final class PdfOpener {

    public final Context context;

    public PdfOpener(final Context context) {
        this.context = context;
    }

    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is required. Any failure, such as no
     * app being able to view the URL, is only logged.
     */
    public static void openUrl(final String pdfUrl) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            B2PApplication.appContext.startActivity(intent);
        } catch (Exception ex) {
            Logger3.INSTANCE.logInfo(ex.getLocalizedMessage());
        }
    }

    /**
     * Opens an already downloaded PDF in a viewing app.
     */
    public boolean openDownloadedPdf(final String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Resolves to filesDir/Download/fileName, using the standard name of the downloads
            // directory.
            final File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + fileName);
            return openPdfFile(file);
        } else {
            // On older SDKs, open the copy in the cache directory.
            return openCachedPdf(fileName);
        }
    }

    /**
     * Opens an already downloaded PDF from the cache directory in a viewing app.
     */
    public boolean openCachedPdf(final String fileName) {
        // The relative path comes from TopUpFormUtils.appendTwoToBuilder, given the pdf prefix,
        // the separator and the file name.
        final File file = new File(context.getCacheDir(), TopUpFormUtils.appendTwoToBuilder(new StringBuilder("pdf"), File.separator, fileName));
        return openPdfFile(file);
    }

    /**
     * getUriForFile throws IllegalArgumentException when the file lies outside the paths
     * configured for the package-name-plus-.provider authority. Returns false, after logging a
     * warning, when no activity can handle a PDF.
     */
    public boolean openPdfFile(final File file) {
        final Context context = this.context;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        final String providerAuthority = context.getApplicationContext().getPackageName() + ".provider";
        final Uri contentUri = FileProvider.getUriForFile(context, providerAuthority, file);
        intent.setDataAndType(contentUri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Grant URI access to every app that can handle the intent
            final List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resInfo : resInfoList) {
                context.grantUriPermission(resInfo.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            context.startActivity(intent);
            return true;
        } else {
            Logger3.INSTANCE.logWarning("no application found to handle pdf files");
            return false;
        }
    }

}
