package ai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import error2.TrackingHelper;

import repository.TopupsRepository;

import timber.log.Timber;

import tracking.TrackingEvent;

/**
 * Sends the recharge settings the user switched on and off, with the tracking values the caller
 * set, and tells the presenter in callback.
 */
public final class RechargeSender {
    public final TopupsRepository topupsRepository;
    public final TrackingHelper trackingHelper;
    public TopupBasePresenter callback;
    public Map trackingParams;

    public RechargeSender(TopupsRepository topupsRepository, TrackingHelper trackingHelper) {
        this.topupsRepository = topupsRepository;
        this.trackingHelper = trackingHelper;
    }

    /**
     * Records the change of the top-up configuration with the tracking values and the types
     * booked and unbooked, then lets the presenter show the result.
     */
    public void send(Object view, List selected, List deselected) {
        Timber.d("send() selected=%s deselected=%s", selected, deselected);
        Map<String, Object> params = new HashMap<>();
        if (trackingParams != null) {
            params.putAll(trackingParams);
        }
        params.put("booked", new ArrayList<Object>(selected));
        params.put("unbooked", new ArrayList<Object>(deselected));
        trackingHelper.trackEvent(TrackingEvent.RECHARGE_DEBIT, params);
        if (callback != null) {
            callback.showSuccessDialog();
        }
    }
}
