/*
 * Holds the state that feedback click handling needs: the localizer, the tracker, the login
 * preferences, the network status, the list of chosen suggestions and the attached view. Its
 * lifecycle hooks do nothing. showData is reused to attach the view, and the presenter reports the
 * app-rating-suggestions tracking event with no parameters.
 */
package app.rating.feedback;

import app.common.NetworkStatus;
import localization.Localizer;
import app.loginprefs.LoginSelectionStore;
import tracking.TrackingEvent2;
import error2.TrackingHelper;

import de.symetix.mappecc.client.android.common.base.BaseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RatingFeedbackPresenter implements BaseView {
    public final Localizer localizer;
    public final TrackingHelper trackingHelper;
    public final LoginSelectionStore loginPreferences;
    public final NetworkStatus networkUtils;
    /**
     * Starts as an empty list; FeedbackClickListener joins it for tracking and also copes with
     * null.
     */
    public List<String> suggestions;

    /**
     * Null until showData runs; FeedbackClickListener throws an uninitialized-property exception
     * if it is still null.
     */
    public RatingFeedbackView view;

    @Override
    public void onResumeView() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showData(final Object data) {
        // The argument must be a RatingFeedbackView: any other object fails this cast, and null
        // fails the check below.
        RatingFeedbackView feedbackView = (RatingFeedbackView) data;
        Intrinsics.checkNotNullParameter(feedbackView, "view");
        this.view = feedbackView;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.APP_RATING_SUGGESTIONS;
    }

    @Override
    public void clearState() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    public RatingFeedbackPresenter(
            Localizer localizer,
            TrackingHelper trackingHelper,
            LoginSelectionStore loginPreferences,
            NetworkStatus networkUtils
    ) {

        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");

        this.localizer = localizer;
        this.trackingHelper = trackingHelper;
        this.loginPreferences = loginPreferences;
        this.networkUtils = networkUtils;

        this.suggestions = new ArrayList<>();

    }


}
