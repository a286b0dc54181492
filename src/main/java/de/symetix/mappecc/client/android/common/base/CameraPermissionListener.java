/*
 * Handles the result of a single camera permission request for a B2PActivity. On grant it records
 * a popup-interaction analytics event and then starts the camera activity with the stored WebView
 * callbacks. On denial it records an interaction event and a popup-view event, then shows an error
 * dialog whose dismissal is handled by OcrScanCallback type 4. The rationale step continues the
 * request at once, so no in-app explanation comes before the system prompt.
 */
package de.symetix.mappecc.client.android.common.base;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import com.google.common.collect.ImmutableMap;
import util.StringUtils;
import app.status.StatusIcon;
import error2.TrackingHelper;
import io.Logger3;
import tracking.TrackingEvent;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import app.coex.webview.CoExWebViewCallbacks;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class CameraPermissionListener implements PermissionListener {
	public final B2PActivity activity;
	/**
	 * WebView callbacks passed unchanged to startCameraActivity once access is granted; they are
	 * not used on denial.
	 */
	public final CoExWebViewCallbacks eventSink;

	public CameraPermissionListener(B2PActivity b2PActivity, CoExWebViewCallbacks coExWebViewCallbacks) {
		this.activity = b2PActivity;
		this.eventSink = coExWebViewCallbacks;
	}

	@Override
	public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
		int i = 0;
		Object[] args = new Object[0];
		Logger3.logger.debug("Camera permission denied", args);
		TrackingHelper trackingHelper = this.activity.screenTracker;
		TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
		String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
		String componentTypeKey = TrackingKey.COMPONENT_TYPE.getKey();
		String componentCopyKey = TrackingKey.COMPONENT_COPY.getKey();
		String popupOptionKey = TrackingKey.POPUP_OPTION.getKey();
		String popupTitleKey = TrackingKey.POPUP_TITLE.getKey();
		// Five fixed parameter pairs for the interaction event, with the screen name left empty.
		// Only the copy and option values differ from the grant path.
		Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, ""),
				new AbstractMap.SimpleEntry<>(componentTypeKey, "primary button"),
				new AbstractMap.SimpleEntry<>(componentCopyKey, "start_sent_1"),
				new AbstractMap.SimpleEntry<>(popupOptionKey, "dont_allow"),
				new AbstractMap.SimpleEntry<>(popupTitleKey, "ayyildiz_%_would_like_to_access_camera")};
		// Copies the pairs into a map. A non-null result from putEntry is treated as the key
		// already being present, which aborts with IllegalArgumentException naming that key. The
		// map is then wrapped read-only before tracking.
		HashMap map = new HashMap<>(5);
		for (; i < 5; i++) {
			Map.Entry entry = entries[i];
			Object key = entry.getKey();
			if (StringUtils.putEntry(key, entry, map, key) != null) {
				throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
			}
		}
		Map trackingParams = Collections.unmodifiableMap(map);
		((AnalyticsTracker) trackingHelper).track(trackingEvent, trackingParams);
		String tag = B2PActivity.TAG;
		TrackingHelper trackingHelper2 = this.activity.screenTracker;
		TrackingEvent trackingEvent2 = TrackingEvent.POPUP_VIEW;
		// Second event records that the denial popup is being displayed. ImmutableMap.of also
		// throws IllegalArgumentException if two keys are equal.
		ImmutableMap popupViewParams = ImmutableMap.of(
				TrackingKey.SCREEN_NAME.getKey(), "",
				TrackingKey.COMPONENT_TYPE.getKey(), "popup",
				TrackingKey.POPUP_TITLE.getKey(), "permission_denied");
		((AnalyticsTracker) trackingHelper2).track(trackingEvent2, popupViewParams);
		// Dialog texts come from localized resources. Positive and negative labels are set, but
		// only a dismiss listener is attached: OcrScanCallback type 4, bound to the activity.
		B2PDialog b2PDialog = new B2PDialog(this.activity.localizer);
		b2PDialog.setHeader(R.string.popup_voucherinput_permission_camera_error_header);
		b2PDialog.setText(R.string.popup_voucherinput_permission_camera_error_text);
		b2PDialog.icon = StatusIcon.NONE;
		b2PDialog.setPositiveText(R.string.popup_voucherinput_permission_camera_error_postive);
		b2PDialog.setNegativeText(R.string.popup_voucherinput_permission_camera_error_negative);
		b2PDialog.setDismissListener(new OcrScanCallback(this.activity, 4));
		this.activity.showDialog(b2PDialog);
	}

	@Override
	public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
		int i = 0;
		Object[] args = new Object[0];
		Logger3.logger.debug("onPermissionsGranted for Camera", args);
		TrackingHelper trackingHelper = this.activity.screenTracker;
		TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
		String screenNameKey = TrackingKey.SCREEN_NAME.getKey();
		String componentTypeKey = TrackingKey.COMPONENT_TYPE.getKey();
		String componentCopyKey = TrackingKey.COMPONENT_COPY.getKey();
		String popupOptionKey = TrackingKey.POPUP_OPTION.getKey();
		String popupTitleKey = TrackingKey.POPUP_TITLE.getKey();
		Map.Entry[] entries = {new AbstractMap.SimpleEntry<>(screenNameKey, ""),
				new AbstractMap.SimpleEntry<>(componentTypeKey, "primary button"),
				new AbstractMap.SimpleEntry<>(componentCopyKey, "start_sent_0"),
				new AbstractMap.SimpleEntry<>(popupOptionKey, "ok"),
				new AbstractMap.SimpleEntry<>(popupTitleKey, "ayyildiz_%_would_like_to_access_camera")};
		// Same duplicate-checked, read-only map as the denial path, differing only in the copy and
		// option values.
		HashMap map = new HashMap<>(5);
		for (; i < 5; i++) {
			Map.Entry entry = entries[i];
			Object key = entry.getKey();
			if (StringUtils.putEntry(key, entry, map, key) != null) {
				throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
			}
		}
		Map trackingParams = Collections.unmodifiableMap(map);
		((AnalyticsTracker) trackingHelper).track(trackingEvent, trackingParams);
		String tag = B2PActivity.TAG;
		// The camera activity starts only after the interaction event has been tracked, and
		// eventSink is handed over unchanged.
		this.activity.startCameraActivity(this.eventSink);
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
		Object[] args = new Object[0];
		Logger3.logger.debug("Camera permission rationale should be shown", args);
		// Continuing immediately means no rationale is shown. The request goes on to the system
		// prompt, whose outcome arrives in the granted or denied method.
		permissionToken.continuePermissionRequest();
	}
}
