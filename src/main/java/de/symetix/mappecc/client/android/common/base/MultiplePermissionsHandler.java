/*
 * Handles a multi-permission request made before opening a WebView file chooser. When every
 * permission is granted, it tracks a popup-interaction event and launches the chooser with the
 * stored parameters. Otherwise it answers the waiting WebView file callback with null, tracks the
 * same event and shows an error dialog whose confirmation is handled by OcrScanCallback type 5.
 * Rationale prompts are skipped by continuing the request at once.
 */
package de.symetix.mappecc.client.android.common.base;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import util.StringUtils;
import app.status.StatusIcon;
import error2.TrackingHelper;
import io.Logger3;
import tracking.TrackingEvent;
import app.analytics.AnalyticsTracker;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiplePermissionsHandler implements MultiplePermissionsListener {
	public final B2PActivity activity;
	/**
	 * Chooser parameters from the WebView, kept until the permission result decides whether the
	 * chooser is launched.
	 */
	public final WebChromeClient.FileChooserParams params;

	public MultiplePermissionsHandler(B2PActivity b2PActivity, WebChromeClient.FileChooserParams fileChooserParams) {
		this.activity = b2PActivity;
		this.params = fileChooserParams;
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
		Object[] args = new Object[0];
		Logger3.logger.debug("Storage permission rationale should be shown", args);
		permissionToken.continuePermissionRequest();
	}

	@Override
	public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
		int i = 0;
		// areAllPermissionsGranted needs every requested permission, so a single denial sends
		// control to the error path below.
		if (multiplePermissionsReport.areAllPermissionsGranted()) {
			TrackingHelper trackingHelper = this.activity.screenTracker;
			TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
			CharSequence title = this.activity.collapsingToolbar.getTitle();
			// The screen name is the collapsing toolbar's current title, so the map holds a
			// CharSequence alongside plain strings.
			Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("screenName", title),
					new AbstractMap.SimpleEntry<>("popup_title", "permissions_denied"),
					new AbstractMap.SimpleEntry<>("popup_option", "dont_allow"),
					new AbstractMap.SimpleEntry<>("component_copy", "start_sent_0")};
			// A duplicate key aborts with IllegalArgumentException, and the finished map is
			// wrapped read-only before tracking.
			HashMap map = new HashMap<>(4);
			for (; i < 4; i++) {
				Map.Entry entry = entries[i];
				Object key = entry.getKey();
				if (StringUtils.putEntry(key, entry, map, key) != null) {
					throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
				}
			}
			Map trackingParams = Collections.unmodifiableMap(map);
			((AnalyticsTracker) trackingHelper).track(trackingEvent, trackingParams);
			this.activity.launchFileChooserIntent(this.params);
			return;
		}
		Object[] args2 = new Object[0];
		Logger3.logger.debug("Storage or Camera permission denied", args2);
		// Passing null to the WebView callback ends its file request with no file selected. The
		// null check skips this when the activity holds no callback.
		ValueCallback valueCallback = this.activity.filePathCallback;
		if (valueCallback != null) {
			valueCallback.onReceiveValue(null);
		}
		TrackingHelper trackingHelper2 = this.activity.screenTracker;
		TrackingEvent trackingEvent2 = TrackingEvent.POPUP_INTERACTION;
		CharSequence title2 = this.activity.collapsingToolbar.getTitle();
		Map.Entry[] entries2 = {new AbstractMap.SimpleEntry<>("screenName", title2),
				new AbstractMap.SimpleEntry<>("popup_title", "permissions_denied"),
				new AbstractMap.SimpleEntry<>("popup_option", "dont_allow"),
				new AbstractMap.SimpleEntry<>("component_copy", "start_sent_0")};
		HashMap map2 = new HashMap<>(4);
		// i is still 0 here because the granted branch returns before reaching this loop.
		for (; i < 4; i++) {
			Map.Entry entry = entries2[i];
			Object key = entry.getKey();
			if (StringUtils.putEntry(key, entry, map2, key) != null) {
				throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
			}
		}
		Map trackingParams2 = Collections.unmodifiableMap(map2);
		((AnalyticsTracker) trackingHelper2).track(trackingEvent2, trackingParams2);
		B2PDialog b2PDialog = new B2PDialog(this.activity.localizer);
		b2PDialog.setHeader(R.string.popup_permission_error_upload_document_denied_header);
		b2PDialog.setText(R.string.popup_permission_error_upload_document_denied_text);
		b2PDialog.icon = StatusIcon.NONE;
		b2PDialog.setPositiveText(R.string.popup_permission_error_generic_positive);
		b2PDialog.setNegativeText(R.string.popup_permission_error_generic_negative);
		// Unlike the camera dialog, this one attaches a confirm listener rather than a dismiss
		// listener.
		b2PDialog.setConfirmListener(new OcrScanCallback(this.activity, 5));
		this.activity.showDialog(b2PDialog);
	}
}
