/*
 * Handles both buttons of the rating feedback screen: a type of 0 closes the host activity and
 * tracks a cancel, and any other type tries to send the feedback. Everything goes through the
 * fragment's presenter, which supplies the view, the network status, the user type, the collected
 * suggestions and the tracker. The presenter's view must already be attached through showData
 * before a click arrives; otherwise an uninitialized-property exception is thrown.
 */
package app.rating.feedback;

import android.app.Activity;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.common.ActionDispatcher;
import localization.Localizer;
import app.loginprefs.UserType;
import app.rating2.RatingThankYouFragment;
import app.status.StatusIcon;
import tracking.TrackingEvent;
import kotlin.collections.CollectionsKt;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.DialogCallback;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class FeedbackClickListener implements View.OnClickListener {

    /**
     * 0 means rate later; every other value, such as the 1 used for the send button, means send
     * feedback.
     */
    public final int type;
    public final RatingFeedbackFragment fragment;

    public FeedbackClickListener(final RatingFeedbackFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (this.type) {
            case 0:
                rateLater(fragment);
                break;
            default:
                sendFeedback(fragment);
        }
    }


    private void rateLater(final RatingFeedbackFragment fragment) {
        RatingFeedbackPresenter presenter = this.where(fragment);
        RatingFeedbackView feedbackView = presenter.view;
        if (feedbackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackScreenView");
            throw null;
        }
        // The view is cast back to the fragment to reach its activity. A detached fragment has no
        // activity, so nothing is finished, but the cancel event is still tracked.
        Activity activity = ((RatingFeedbackFragment) feedbackView).getActivity();
        if (activity != null) {
            activity.finish();
        }
        ((AnalyticsTracker) presenter.trackingHelper).trackEvent(TrackingEvent.CANCEL_SUGGESTIONS);
    }

    private void sendFeedback(final RatingFeedbackFragment fragment) {
        RatingFeedbackPresenter presenter = this.where(fragment);
        // When offline, nothing is tracked or opened: any open dialogs are dismissed and a single
        // failure dialog with an OK button is shown instead.
        if (!presenter.networkUtils.isNetworkConnected()) {
            RatingFeedbackView feedbackView = presenter.view;
            if (feedbackView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedbackScreenView");
                throw null;
            }
            BaseFragment feedbackFragment = (RatingFeedbackFragment) feedbackView;
            ActionDispatcher dismissAction = new ActionDispatcher(17);
            BaseDialogActivity baseActivity = feedbackFragment.baseActivity;
            baseActivity.dismissDialogs();
            Localizer localizer = baseActivity.localizer;
            B2PDialog dialog = new B2PDialog(localizer);
            dialog.setMessage(R.string.popup_error_apprating_feedback_no_internet_connection_text);
            dialog.statusIcon = StatusIcon.FAILURE;
            dialog.setPositiveButtonText(R.string.popup_generic_ok);
            dialog.setPositiveButtonCallback(new DialogCallback(dismissAction, 8));
            baseActivity.showDialog(dialog);
        } else {
            UserType userType = presenter.loginPreferences.getUserType();
            // RAITT users are sent to the rating link through openUrl, while all other users get
            // the thank-you fragment; both paths then track the suggestions.
            if (userType == UserType.RAITT) {
                RatingFeedbackView feedbackView = presenter.view;
                if (feedbackView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackScreenView");
                    throw null;
                }
                BaseFragment feedbackFragment = (RatingFeedbackFragment) feedbackView;
                String link = feedbackFragment.baseActivity.getRatingLink();
                feedbackFragment.baseActivity.openUrl(link, true);
            } else {
                RatingFeedbackView feedbackView = presenter.view;
                if (feedbackView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackScreenView");
                    throw null;
                }
                ((RatingFeedbackFragment) feedbackView).showFragment(new RatingThankYouFragment());
            }
            // Suggestions are comma-joined with no limit, so ["speed", "price"] becomes
            // "speed,price"; a null or empty list yields an empty string.
            List suggestions = presenter.suggestions;
            String joined = (suggestions == null || suggestions.isEmpty()) ? ""
                    : CollectionsKt.joinToString(suggestions, ",", "", "", -1, "...", null);
            // The tracking parameters always hold exactly one entry, under the key "suggestions".
            Map params = MapsKt.mapOf(new Pair("suggestions", joined));
            ((AnalyticsTracker) presenter.trackingHelper).trackEventWithParams(TrackingEvent.PUSH_SUGGESTIONS, params);
        }
    }

    /**
     * Casts the fragment's presenter field, so that field must hold a RatingFeedbackPresenter or
     * every click throws.
     */
    private RatingFeedbackPresenter where(final RatingFeedbackFragment fragment) {
        return (RatingFeedbackPresenter) fragment.presenter;
    }
}
