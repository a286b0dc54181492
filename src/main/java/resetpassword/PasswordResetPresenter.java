package resetpassword;

import java.util.Collections;
import java.util.Map;

import de.symetix.mappecc.client.android.common.base.BaseView;
import tracking.TrackingEvent2;

/**
 * Presenter of the password reset screen. The steps live in their fragments; when the screen is
 * created it shows the first step.
 */
public final class PasswordResetPresenter implements BaseView {
    public final PasswordResetView view;

    public PasswordResetPresenter(PasswordResetView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view.showStartScreen();
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void refresh() {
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
