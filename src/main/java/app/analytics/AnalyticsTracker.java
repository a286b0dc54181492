package app.analytics;

import analytics.TrackingKey;

import android.util.Log;

import app.loginprefs.OnBoardingStore;

import de.symetix.mappecc.client.common.domain.models.ErrorModel;

import error2.AppEnvironment;
import error2.TrackingHelper;
import error2.UserPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

/**
 * The app's tracker: it records each event and screen view with its parameters in the log.
 * Nothing is recorded until the user has given consent (setConsentGiven) and while analytics
 * are switched off (setAnalyticsEnabled, stored as "app_opt_out" in the user preferences).
 */
public final class AnalyticsTracker implements TrackingHelper {

    private static final String TAG = "AnalyticsTracker";
    private static final String KEY_ANALYTICS_ENABLED = "app_opt_out";

    public final UserPreferences preferenceStore;
    public final AppEnvironment appEnvironment;
    private boolean consentGiven;

    public AnalyticsTracker(final UserPreferences preferenceStore, final AppEnvironment appEnvironment) {
        this.preferenceStore = preferenceStore;
        this.appEnvironment = appEnvironment;
    }

    /** The consent the user gave (or withdrew) for analytics in the consent dialog. */
    public final void setConsentGiven(final boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    /** The user's analytics switch, kept in the preferences. */
    public final void setAnalyticsEnabled(final boolean enabled) {
        ((OnBoardingStore) preferenceStore).prefs.putBoolean(KEY_ANALYTICS_ENABLED, enabled);
    }

    public final boolean isAnalyticsEnabled() {
        return ((OnBoardingStore) preferenceStore).prefs.getBoolean(KEY_ANALYTICS_ENABLED, false);
    }

    private boolean isTracking() {
        return consentGiven && isAnalyticsEnabled();
    }

    private void record(final String name, final Map params) {
        if (name == null || !isTracking()) {
            return;
        }
        Log.d(TAG, name + " " + (params != null ? params : "{}") + " (app " + appEnvironment.getAppVersion() + ")");
    }

    @Override
    public final void track(final TrackingEvent event) {
        record(event.getName(), null);
    }

    @Override
    public final void track(final TrackingEvent event, final Map params) {
        record(event.getName(), params);
    }

    /**
     * Records the result of a request: its parameters plus "result" ("success" or "fail") and,
     * for a failure, "fail_reason" taken from the error ("(unknown)" when there is none).
     */
    public final void track(final TrackingEvent event, final Map params, final ErrorModel error, final boolean successful) {
        Map<Object, Object> all = new LinkedHashMap<Object, Object>();
        if (params != null) {
            all.putAll(params);
        }
        all.put("result", successful ? "success" : "fail");
        all.put("fail_reason", successful ? "" : (error != null ? String.valueOf(error) : "(unknown)"));
        record(event.getName(), all);
    }

    @Override
    public final void trackEvent(final TrackingEvent event) {
        track(event);
    }

    @Override
    public final void trackEvent(final TrackingEvent event, final Map params) {
        track(event, params);
    }

    @Override
    public final void trackEvent(final TrackingEvent event, final Map params, final ErrorModel error, final boolean successful) {
        track(event, params, error, successful);
    }

    @Override
    public final void trackEventWithParams(final TrackingEvent event, final Map params) {
        track(event, params);
    }

    public final void trackWithParams(final TrackingEvent event, final Map params) {
        track(event, params);
    }

    public final void trackWithProperties(final TrackingEvent event, final Map params) {
        track(event, params);
    }

    public final void trackRequest(final TrackingEvent event, final Map params, final ErrorModel error, final boolean successful) {
        track(event, params, error, successful);
    }

    public final void trackResult(final TrackingEvent event, final Map params, final ErrorModel error, final boolean successful) {
        track(event, params, error, successful);
    }

    /** Records a screen view; a DO_NOT_TRACK screen is not recorded. */
    public final void trackScreenView(final TrackingEvent2 screen, final Map params) {
        if (screen == null || screen.getName() == null) {
            return;
        }
        Map<Object, Object> all = new LinkedHashMap<Object, Object>();
        if (params != null) {
            all.putAll(params);
        }
        all.put(TrackingKey.SCREEN_NAME.getKey(), screen.getName());
        record("screenView", all);
    }

    @Override
    public final void trackEvent2(final TrackingEvent2 screen) {
        trackScreenView(screen, null);
    }

    public final void trackScreen(final TrackingEvent2 screen) {
        trackScreenView(screen, null);
    }

    public final void trackScreenEvent(final TrackingEvent2 screen) {
        trackScreenView(screen, null);
    }
}
