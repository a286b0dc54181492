/*
 * Presenter of the rating's thank-you step. showData attaches the view by storing it as a
 * RatingThankYouView, and the refresh, loading, error and lifecycle hooks do nothing. getTracker
 * answers with the DO_NOT_TRACK marker and getParams with an empty map.
 */
package app.rating2;

import java.util.Collections;
import java.util.Map;

import de.symetix.mappecc.client.android.common.base.BaseView;
import error2.TrackingHelper;
import tracking.TrackingEvent2;

/**
 * Presenter of the rating's thank-you step. The step only thanks the user; it has no screen
 * tracking of its own.
 */
public final class RatingThankYouPresenter implements BaseView {
    public final TrackingHelper trackingHelper;
    public RatingThankYouView view;

    public RatingThankYouPresenter(TrackingHelper trackingHelper) {
        this.trackingHelper = trackingHelper;
    }

    @Override
    public void showData(Object data) {
        // The argument must be a RatingThankYouView; any other object throws ClassCastException
        // here.
        this.view = (RatingThankYouView) data;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }
}
