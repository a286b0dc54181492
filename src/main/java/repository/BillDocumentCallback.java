/*
 * Retrofit callback for a bill download. Both paths first hide the activity's progress. onResponse
 * then checks the body, writes it through store and opens it through PdfOpener, stopping at the
 * first failure with that step's dialog, while onFailure shows the download dialog. The
 * presenter's view must be a BaseDialogActivity.
 */
package repository;

import android.content.Context;

import app.common.PdfOpener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;

import dialog.DialogIconType;

import invoices.overview.PresenterTag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Receives a downloaded bill document: stores it as <documentId>.pdf in the cache folder "pdf"
 * and opens it in a PDF viewer. A failed download, a failed write or a missing viewer each show
 * their failure dialog.
 */
public final class BillDocumentCallback implements Callback<ResponseBody> {
    public final PresenterTag tag;
    public final InvoiceOverviewRepositoryImpl repository;
    public final String documentId;
    public final String documentType;

    public BillDocumentCallback(PresenterTag tag, InvoiceOverviewRepositoryImpl repository, String documentId, String documentType) {
        this.tag = tag;
        this.repository = repository;
        this.documentId = documentId;
        this.documentType = documentType;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        BaseDialogActivity activity = (BaseDialogActivity) tag.presenter.view;
        activity.hideProgress();
        ResponseBody body = response.body();
        // A non-2xx status and an empty body both count as a failed download, and nothing is
        // written.
        if (!response.isSuccessful() || body == null) {
            showFailure(activity, R.string.popup_bill_download_download_failed_header, R.string.popup_bill_download_download_failed_text);
            return;
        }
        // A document id of 4711 becomes 4711.pdf. The same name is passed to PdfOpener, so it
        // looks for the file just written.
        String fileName = documentId + ".pdf";
        try {
            store(activity, body, fileName);
        } catch (IOException e) {
            Timber.e(e, "storing the bill document failed");
            showFailure(activity, R.string.popup_bill_download_storing_failed_header, R.string.popup_bill_download_storing_failed_text);
            return;
        }
        // A false result shows the open-failed dialog, and the written file stays in the cache.
        if (!new PdfOpener(activity).openCachedPdf(fileName)) {
            showFailure(activity, R.string.popup_bill_download_open_pdf_failed_header, R.string.popup_bill_download_open_pdf_failed_text);
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "bill document download failed");
        BaseDialogActivity activity = (BaseDialogActivity) tag.presenter.view;
        activity.hideProgress();
        showFailure(activity, R.string.popup_bill_download_download_failed_header, R.string.popup_bill_download_download_failed_text);
    }

    private static void store(Context context, ResponseBody body, String fileName) throws IOException {
        File folder = new File(context.getCacheDir(), "pdf");
        // If mkdirs returns false and the folder still does not exist, it could not be created. An
        // existing folder is reused.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        // try-with-resources closes both streams even when a read or write throws.
        // FileOutputStream truncates any earlier file with the same name.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks until read returns -1, writing only the bytes actually read.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void showFailure(BaseDialogActivity activity, int titleRes, int messageRes) {
        // Shows a dialog with the FAILURE icon, the given title and message, and the generic OK
        // label, passing null and 0 for the remaining arguments.
        activity.showDualIconDialog(titleRes, messageRes, null, R.string.popup_generic_ok, null, 0, DialogIconType.FAILURE);
    }
}
