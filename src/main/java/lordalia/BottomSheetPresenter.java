/*
 * Keeps the bottom sheet screen's view and reports nothing to track; apart from showData, each
 * lifecycle call does nothing.
 */
package lordalia;

import java.util.Collections;
import java.util.Map;

import de.symetix.mappecc.client.android.common.base.BaseView;
import tracking.TrackingEvent2;

/**
 * Presenter of the tab bar bottom sheet screen (BottomSheetActivity). The sheet's content drives
 * itself; the presenter only keeps the view.
 */
public final class BottomSheetPresenter implements BaseView {
    public BottomSheetView view;

    public BottomSheetPresenter(BottomSheetView view) {
        this.view = view;
    }

    @Override
    public void showData(Object data) {
        // The argument replaces the view given to the constructor, so anything that is not a
        // BottomSheetView makes this cast throw ClassCastException.
        this.view = (BottomSheetView) data;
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
        // DO_NOT_TRACK, together with the empty map from getParams, gives tracking no screen event
        // and no parameters for this screen.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }
}
