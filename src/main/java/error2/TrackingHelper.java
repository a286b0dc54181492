package error2;

import de.symetix.mappecc.client.common.domain.models.ErrorModel;

import java.util.Map;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

/**
 * Records what the user does and sees. The app binds it to app.analytics.AnalyticsTracker.
 */
public interface TrackingHelper {

    void track(TrackingEvent event);

    void track(TrackingEvent event, Map params);

    void trackEvent(TrackingEvent event);

    void trackEvent(TrackingEvent event, Map params);

    /** Records the result of a request; error is the failure's error, or null. */
    void trackEvent(TrackingEvent event, Map params, ErrorModel error, boolean successful);

    void trackEventWithParams(TrackingEvent event, Map params);

    /** Records that a screen was shown. */
    void trackEvent2(TrackingEvent2 screen);
}
