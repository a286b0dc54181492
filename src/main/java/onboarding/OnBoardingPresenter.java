package onboarding;

import app.loginprefs.OnBoardingStore;

import de.symetix.mappecc.client.android.common.base.BaseView;

import error2.TrackingHelper;
import error2.UserPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tracking.TrackingEvent;
import tracking.TrackingEvent2;

/**
 * Presenter of the onboarding pager. The flags tell where the screen was opened from: onBoarding
 * from the splash screen, coExOnBoarding from the co-ex login; with neither it was opened from help.
 */
public final class OnBoardingPresenter implements BaseView {
    /** One screen-view event per page, tracked when the page is shown. */
    public static final List trackingEvents = Arrays.asList(TrackingEvent.SCREEN_VIEW, TrackingEvent.SCREEN_VIEW,
            TrackingEvent.SCREEN_VIEW, TrackingEvent.SCREEN_VIEW, TrackingEvent.SCREEN_VIEW);

    public final OnBoardingView view;
    public final TrackingHelper tracker;
    public final UserPreferences onBoardingStore;
    public boolean onBoarding;
    public boolean coExOnBoarding;
    /** Set once the last (blank) page was reached. */
    public boolean completed;
    /** Back closes the screen. */
    public boolean canClose = true;

    public OnBoardingPresenter(OnBoardingView view, TrackingHelper tracker, UserPreferences onBoardingStore) {
        this.view = view;
        this.tracker = tracker;
        this.onBoardingStore = onBoardingStore;
    }

    /** Tracks the page's event; the blank last page completes the onboarding. */
    public final void onPageSelected(int position, int pageCount) {
        if (position >= pageCount - 1) {
            completed = true;
            onRegistrationButtonClick();
            return;
        }
        if (position < trackingEvents.size()) {
            tracker.track((TrackingEvent) trackingEvents.get(position));
        }
    }

    /** Close button: onboarding counts as shown; a first run goes on to the login, else the screen closes. */
    public final void onRegistrationButtonClick() {
        ((OnBoardingStore) onBoardingStore).markOnBoardingShown();
        if (onBoarding || coExOnBoarding) {
            view.onLoginSuccess();
        } else {
            view.finish();
        }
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

    @Override
    public final void onResumeView() {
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
