/*
 * Reacts to the results of the splash screen's multi-permission request. When a rationale would be
 * shown, it lets the system dialog continue. Once results arrive, it classifies the phone state
 * permission as denied, granted or notRequested and sends that value to analytics with the
 * grant-permissions event. It then resumes the presenter's startup flow. The presenter's dialog
 * flag is cleared before proceedToNextScreen is called, because that method returns without doing
 * anything while the flag is set.
 */
package app.splash;

import app.analytics.AnalyticsTracker;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import error2.TrackingHelper;

import io.Logger3;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracking.TrackingEvent;

import util.StringUtils;

public final class PermissionListener2 implements MultiplePermissionsListener {
    /**
     * The activity whose tracking helper and presenter are used once the permission results
     * arrive.
     */
    public final SplashActivity activity;

    public PermissionListener2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        Object[] args = new Object[0];
        Logger3.logger.log("onPermissionRationaleShouldBeShown() entered...", args);
        // Continues the request without showing any rationale UI of its own, so the system
        // permission dialog appears directly.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        // The log text ends with true or false from areAllPermissionsGranted.
        String message = "onPermissionsChecked() entered... " + report.areAllPermissionsGranted();
        Object[] args = new Object[0];
        Logger3.logger.log(message, args);
        SplashActivity splashActivity = this.activity;
        TrackingHelper tracker = SplashActivity.getTrackingHelper(splashActivity);
        TrackingEvent event = TrackingEvent.GRANT_PERMISSIONS;
        // Denied wins over granted; neither means the phone state permission was not asked for
        List<PermissionDeniedResponse> deniedPermissionResponses = report.getDeniedPermissionResponses();
        // Index into the denied list; the scan stops at the first entry naming the phone state
        // permission.
        int deniedIndex = 0;
        String phoneStateStatus;
        while (true) {
            if (deniedIndex >= deniedPermissionResponses.size()) {
                // Reached only after the whole denied list was scanned without a match.
                List<PermissionGrantedResponse> grantedPermissionResponses = report.getGrantedPermissionResponses();
                int grantedIndex = 0;
                while (true) {
                    if (grantedIndex >= grantedPermissionResponses.size()) {
                        Object[] emptyArgs = new Object[0];
                        Logger3.logger.log("android.permission.READ_PHONE_STATE notRequested", emptyArgs);
                        // For example, if the report covers only camera, which appears in neither
                        // list under this name, the status sent is notRequested.
                        phoneStateStatus = "notRequested";
                        break;
                    }
                    if (grantedPermissionResponses.get(grantedIndex).getPermissionName().equals("android.permission.READ_PHONE_STATE")) {
                        Object[] emptyArgs = new Object[0];
                        Logger3.logger.log("android.permission.READ_PHONE_STATE granted", emptyArgs);
                        phoneStateStatus = "granted";
                        break;
                    }
                    grantedIndex++;
                }
                // Leaves the outer loop once the granted scan has set the status, whichever way it
                // ended.
                break;
            }
            if (deniedPermissionResponses.get(deniedIndex).getPermissionName().equals("android.permission.READ_PHONE_STATE")) {
                Object[] emptyArgs = new Object[0];
                Logger3.logger.log("android.permission.READ_PHONE_STATE denied", emptyArgs);
                phoneStateStatus = "denied";
                break;
            }
            deniedIndex++;
        }
        // Wraps the single key/value pair as an entry array so it can go through the shared
        // map-building helper.
        Map.Entry[] entries = {new AbstractMap.SimpleEntry("telephonyPermission", phoneStateStatus)};
        HashMap map = new HashMap(1);
        Map.Entry entry = entries[0];
        Object key = entry.getKey();
        // Throws IllegalArgumentException if putEntry reports that the key already held a value.
        if (StringUtils.putEntry(key, entry, map, key) != null) {
            throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
        }
        // The tracker receives a read-only view of the one-entry map.
        Map unmodifiable = Collections.unmodifiableMap(map);
        ((AnalyticsTracker) tracker).trackEvent(event, unmodifiable);
        SplashPresenter presenter = (SplashPresenter) splashActivity.presenter;
        // proceedToNextScreen leaves dialogActive true when a startup check takes over the screen.
        // Resetting it here lets the next call pass its compareAndSet and move on to the following
        // check.
        presenter.dialogActive.set(false);
        presenter.proceedToNextScreen();
    }
}
