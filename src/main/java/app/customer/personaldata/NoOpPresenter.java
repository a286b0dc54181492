package app.customer.personaldata;

import de.symetix.mappecc.client.android.common.base.BaseView;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

/**
 * No op implementation for {@link BaseView}
 */
public final class NoOpPresenter implements BaseView {

    @Override
    public final void showData(Object data) {
        //no action needed here
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // Using this presenter records no tracking event.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void showError() {
        //no action needed here
    }

    @Override
    public final void onResumeView() {
        //no action needed here
    }

    @Override
    public final void onPauseView() {
        //no action needed here
    }

    @Override
    public final void clearState() {
        //no action needed here
    }

    @Override
    public final void hideLoading() {
        //no action needed here
    }

    @Override
    public final Map getParams() {
        // Returns an empty map, never null, so callers need no null check.
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
        //no action needed here
    }
}
