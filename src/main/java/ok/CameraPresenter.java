package ok;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import error2.TrackingHelper;
import localization.Localizer;
import tracking.TrackingEvent2;

/**
 * Presenter of the voucher camera screen. It keeps the time the current scan started;
 * CameraActivity.finishWithResult reports the scan duration from it through tracker and then
 * resets it to Long.MAX_VALUE.
 */
public final class CameraPresenter implements CameraContract {
    public final CameraView view;
    public final Localizer localizer;
    public final TrackingHelper tracker;
    public long scanStartTime = Long.MAX_VALUE;

    public CameraPresenter(CameraView view, Localizer localizer, TrackingHelper tracker) {
        this.view = view;
        this.localizer = localizer;
        this.tracker = tracker;
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onPauseView() {
    }

    /** A scan starts each time the screen comes to the front. */
    @Override
    public final void onResumeView() {
        scanStartTime = new Date().getTime();
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
