/*
 * Runs one action of the OCR scan and permission dialogs on a B2PActivity, picked by the index
 * fixed at construction. Index 1 tracks a retry and runs ActionRunnable 12 on the UI thread with
 * the activity's web view callbacks. Index 2 tracks a cancel and drops those callbacks. Index 4
 * sends a popup interaction event and opens the app settings. Indexes 3, 0 and any other value
 * open the app settings without tracking.
 */
package de.symetix.mappecc.client.android.common.base;

import com.google.common.collect.ImmutableMap;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import app.callback.CleanupAction;
import tracking.TrackingEvent;
import uicomponents.ActionRunnable;

// Several dialog actions in one class, selected by index.
public final class OcrScanCallback implements CleanupAction {
    public final B2PActivity activity;
    public final int index;

    public OcrScanCallback(final B2PActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        final int index = this.index;
        final B2PActivity activity = this.activity;
        switch (index) {
            case 1: {
                final String tag = B2PActivity.TAG;
                ((AnalyticsTracker) activity.screenTracker).trackEvent(TrackingEvent.OCR_CAMERA_SCAN_RETRY);
                // The current webViewCallbacks is passed as it stands. Only index 2 clears it.
                activity.runOnUiThread(new ActionRunnable(activity, 12, activity.webViewCallbacks));
                break;
            }
            case 2: {
                final String tag2 = B2PActivity.TAG;
                ((AnalyticsTracker) activity.screenTracker).trackEvent(TrackingEvent.OCR_CAMERA_SCAN_CANCEL);
                // Once this runs, a later index 1 action hands null to ActionRunnable, because it
                // reads the field when it builds the runnable.
                activity.webViewCallbacks = null;
                break;
            }
            case 3: {
                activity.permissionChecker.openAppSettings();
                break;
            }
            case 4: {
                // ImmutableMap.of rejects null keys and values, so each TrackingKey must give a
                // non-null key. The screen name is sent as an empty string.
                final String tag3 = B2PActivity.TAG;
                ((AnalyticsTracker) activity.screenTracker).trackEventWithParams(TrackingEvent.POPUP_INTERACTION, ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "", TrackingKey.COMPONENT_TYPE.getKey(), "popup", TrackingKey.COMPONENT_COPY.getKey(), "start_sent_0", TrackingKey.POPUP_TITLE.getKey(), "permission_denied", TrackingKey.POPUP_OPTION.getKey(), "settings"));
                activity.permissionChecker.openAppSettings();
                break;
            }
            default: {
                activity.permissionChecker.openAppSettings();
                break;
            }
        }
    }
}
