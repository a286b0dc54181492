/*
 * Click handler shared by the two controls of the star rating screen; clickType chooses the
 * behavior. For the rate button, it tracks a submit interaction and reads the chosen rating. It
 * then opens the app store when the rating meets the configured threshold, or shows the feedback
 * screen otherwise, and tracks the rating value. For the remember-later text, it finishes the
 * activity and tracks a cancel.
 */
package app.rating;

import kotlin.Pair;


import com.google.common.collect.ImmutableMap;
import android.app.Activity;
import android.view.View;

import app.rating.feedback.RatingFeedbackFragment;
import app.analytics.AnalyticsTracker;
import analytics.TrackingKey;
import tracking.TrackingEvent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.ratingbar.RatingBarForm;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
public final class RatingClickListener implements View.OnClickListener {

    // 0 handles the rate button, any other value the "remember later" text
    public final int clickType;
    public final StarRatingFragment fragment;

    public RatingClickListener(StarRatingFragment starRatingFragment, int i) {
        this.clickType = i;
        this.fragment = starRatingFragment;
    }

    @Override
    public final void onClick(View view) {
        StarRatingFragment fragment = this.fragment;
        switch (this.clickType) {
            case 0:
                int actionRate = StarRatingFragment.ACTION_RATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StarRatingPresenter starRatingPresenter = (StarRatingPresenter) fragment.presenter;
                TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
                // The submit event is tracked before the rating bar is checked, so it is sent even
                // when that check later throws.
                ImmutableMap of = ImmutableMap.of(TrackingKey.SCREEN_NAME.getKey(), "account_overview", TrackingKey.COMPONENT_TYPE.getKey(), "popup_apprating", TrackingKey.POPUP_OPTION.getKey(), "submit", TrackingKey.POPUP_TITLE.getKey(), "enjoying_ayyildiz");
                Intrinsics.checkNotNullExpressionValue(of, "of(...)");
                ((AnalyticsTracker) starRatingPresenter.trackingHelper).trackEventWithParams(trackingEvent, of);
                StarRatingPresenter starRatingPresenter2 = (StarRatingPresenter) fragment.presenter;
                RatingBarForm ratingBarForm = fragment.ratingBar;
                if (ratingBarForm != null) {
                    int rating = ratingBarForm.getRating();
                    // The threshold is an integer property read with 2 as the second argument. For
                    // example, if it resolves to 3, a rating of 3 opens the store and a rating of
                    // 2 shows RatingFeedbackFragment.
                    if (rating >= ((MoeLocalizer) starRatingPresenter2.localizer).getInteger(R.string.properties_number_of_stars_to_display_store_rating, 2)) {
                        ((StarRatingFragment) starRatingPresenter2.getStarView()).openAppStore();
                        // Only the store path sets this flag. StarRatingPresenter.hideLoading then
                        // shows its follow-up once and clears it.
                        starRatingPresenter2.ratingSubmitted = true;
                    } else {
                        ((StarRatingFragment) starRatingPresenter2.getStarView()).showFragment(new RatingFeedbackFragment());
                    }
                    ((AnalyticsTracker) starRatingPresenter2.trackingHelper).trackEventWithParams(TrackingEvent.PUSH_RATING, MapsKt.mapOf(new Pair("value", Integer.valueOf(rating))));
                    return;
                }
                // ratingBar is assigned in StarRatingFragment.initView, so a click before that
                // throws here.
                Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
                throw null;
            default:
                int actionRate2 = StarRatingFragment.ACTION_RATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StarRatingPresenter starRatingPresenter3 = (StarRatingPresenter) fragment.presenter;
                // The activity may already be gone; finishing is then skipped, but the cancel is
                // still tracked.
                Activity activity = ((StarRatingFragment) starRatingPresenter3.getStarView()).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                ((AnalyticsTracker) starRatingPresenter3.trackingHelper).trackEvent(TrackingEvent.CANCEL_RATING);
                return;
        }
    }
}
