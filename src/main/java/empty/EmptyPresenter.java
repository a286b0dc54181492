/*
 * Presenter with no behaviour: every lifecycle, data, loading and error callback returns at once,
 * no request parameters are reported and nothing is tracked.
 */
package empty;

import de.symetix.mappecc.client.android.common.base.BaseView;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

public final class EmptyPresenter implements BaseView {
    public EmptyPresenter() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void showData(final Object data) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public Map getParams() {
        // Collections.emptyMap is shared and immutable, so callers cannot add entries to the
        // returned map.
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void clearState() {
    }
}
