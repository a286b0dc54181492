package license;

import de.symetix.mappecc.client.android.common.base.BaseView;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

/**
 * Presenter of the license screen. The screen shows the license text itself, so the presenter
 * only keeps the view and names the screen for tracking.
 */
public final class LicensePresenter implements BaseView {
    public LicenseView view;

    public LicensePresenter(LicenseView licenseView) {
        this.view = licenseView;
    }

    @Override
    public final void showData(Object data) {
        this.view = (LicenseView) data;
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

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.LICENSE_INFO;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
