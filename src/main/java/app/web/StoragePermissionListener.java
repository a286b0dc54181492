/*
 * Relays the outcome of a Dexter storage-permission request to a download. When the permission is
 * granted, the stored url, fileName and mimeType go unchanged to FileDownloader.download or to the
 * activity presenter's downloadInvoice. When it is denied, the FileDownloader path restarts its
 * BaseActivity context, while the other path shows a dialog about the denied storage permission. A
 * rationale callback in either variant just continues the request, without a custom rationale
 * screen.
 */
package app.web;

import timber.log.Timber;

import android.content.Context;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.dialog.DialogLeftButtonAction;
import app.status.StatusIcon;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import invoices.overview.VallaVioActivity;
import invoices.overview.VallaVioPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves two callers, chosen by variant. Variant 0 expects target to be a
 * FileDownloader and any other value an VallaVioActivity. A mismatched target throws
 * ClassCastException on the first callback.
 */
public final class StoragePermissionListener implements PermissionListener {
    public final int variant;
    public final Object target;
    /**
     * url, fileName and mimeType are only read on the granted path.
     */
    public final String url;
    public final String fileName;
    public final String mimeType;

    public StoragePermissionListener(int i, Object obj, String str, String str2, String str3) {
        this.variant = i;
        this.target = obj;
        this.url = str;
        this.fileName = str2;
        this.mimeType = str3;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
                Timber.d("Storage permission denied");
                // The restart only happens when the downloader's context is a BaseActivity; with a
                // null or other context the denial goes no further than the log line.
                Context context = ((FileDownloader) this.target).context;
                if (context != null && (context instanceof BaseActivity)) {
                    ((BaseActivity) context).restartActivity();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
                Timber.d("Storage permission denied");
                int i = VallaVioActivity.INITIAL_POSITION;
                VallaVioActivity vallaVioActivity = (VallaVioActivity) this.target;
                B2PDialog b2PDialog = new B2PDialog(vallaVioActivity.localizer);
                b2PDialog.setTitle(R.string.popup_permission_error_storage_denied_header);
                b2PDialog.setMessage(R.string.popup_permission_error_storage_denied_text);
                b2PDialog.statusIcon = StatusIcon.NONE;
                b2PDialog.setPositiveButton(R.string.popup_permission_error_generic_positive);
                b2PDialog.setNegativeButton(R.string.popup_permission_error_generic_negative);
                // Only a positive action is set here; no negative action is attached to this
                // dialog.
                b2PDialog.setPositiveAction(new DialogLeftButtonAction(6, vallaVioActivity));
                vallaVioActivity.showDialog(b2PDialog);
                return;
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionGrantedResponse, "response");
                Timber.d("onPermissionsGranted for Storage");
                ((FileDownloader) this.target).download(this.url, this.fileName, this.mimeType);
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionGrantedResponse, "response");
                Timber.d("onPermissionsGranted for Storage");
                int i = VallaVioActivity.INITIAL_POSITION;
                VallaVioPresenter vallaVioPresenter = (VallaVioPresenter) ((VallaVioActivity) this.target).presenter;
                // If the activity's presenter is null, the granted permission leads to no download
                // and nothing is shown.
                if (vallaVioPresenter != null) {
                    vallaVioPresenter.downloadInvoice(this.url, this.fileName, this.mimeType);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
                Intrinsics.checkNotNullParameter(permissionToken, "token");
                Timber.d("Storage permission rationale should be shown");
                // Continuing the token lets the permission request proceed; neither variant shows
                // its own rationale UI.
                permissionToken.continuePermissionRequest();
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionRequest, "permission");
                Intrinsics.checkNotNullParameter(permissionToken, "token");
                Timber.d("Storage permission rationale should be shown");
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
