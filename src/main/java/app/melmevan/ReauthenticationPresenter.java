package app.melmevan;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

/**
 * Presenter of the reauthentication prompt (ReauthenticationDialog). It keeps the prompt as its
 * view and whether a password has been entered; the password field's watcher (FieldTextWatcher
 * kind 7) sets the flag and the confirm button from the same check.
 */
public final class ReauthenticationPresenter implements BasePresenter {
    public BiometricView view;
    public boolean passwordEntered;

    @Override
    public void showData(Object view) {
        this.view = (BiometricView) view;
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
