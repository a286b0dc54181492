package more;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

/**
 * The more screen only hosts the menu sheet, so this presenter holds no state and tracks nothing
 * of its own (the sheet's entries are tracked where they lead).
 */
public final class MorePresenterImpl implements MorePresenter {

    @Override
    public void showData(Object data) {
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
