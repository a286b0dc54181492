/*
 * Handles a storage permission request tied to a download. Granting starts a download of the
 * stored key and tag through the activity's download dispatcher, reporting to the activity's
 * OcrScanCallback. Denial restarts the activity. The rationale step is skipped by continuing the
 * request at once.
 */
package de.symetix.mappecc.client.android.common.base;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.Logger3;
import download.DownloadDispatcher;
import download.FileDownloadDispatcher;

public final class StoragePermissionListener implements PermissionListener {
	public final B2PActivity activity;
	/**
	 * Key and tag are passed unchanged to download, and neither is checked here.
	 */
	public final String key;
	public final String tag;

	public StoragePermissionListener(B2PActivity b2PActivity, String str, String str2) {
		this.activity = b2PActivity;
		this.key = str;
		this.tag = str2;
	}

	@Override
	public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
		Object[] args = new Object[0];
		Logger3.logger.debug("Storage permission denied", args);
		// Denial sends nothing back to the caller; the activity is restarted instead.
		this.activity.restartActivity();
	}

	@Override
	public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
		Object[] args = new Object[0];
		Logger3.logger.debug("onPermissionsGranted for Storage", args);
		B2PActivity activity2 = this.activity;
		DownloadDispatcher uploadProvider = activity2.downloadDispatcher;
		OcrScanCallback ocrScanCallback = activity2.ocrCallback;
		((FileDownloadDispatcher) uploadProvider).download(this.key, this.tag, ocrScanCallback);
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
		Object[] args = new Object[0];
		Logger3.logger.debug("Storage permission rationale should be shown", args);
		permissionToken.continuePermissionRequest();
	}
}
