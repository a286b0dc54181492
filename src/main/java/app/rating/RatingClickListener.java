package app.rating;

import a6.c0_2;
import a6.p_2;

import android.app.Activity;
import android.view.View;

import app.rating.feedback.RatingFeedbackFragment;
import app.tracking.TrackingHelperImpl;
import app.tracking.TrackingKey;
import app.trackingevent.TrackingEvent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.ratingbar.RatingBarForm;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import jm.o0_2;

import xm.o_2;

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
            // Rate: record the submit tracking first, then branch on the chosen star count.
            case 0:
                int actionRate = StarRatingFragment.ACTION_RATE;
                o_2.f(fragment, "this$0");
                StarRatingPresenter starRatingPresenter = (StarRatingPresenter) fragment.presenter;
                TrackingEvent trackingEvent = TrackingEvent.POPUP_INTERACTION;
                c0_2 of = p_2.e(TrackingKey.SCREEN_NAME.getKey(), "account_overview", TrackingKey.COMPONENT_TYPE.getKey(), "popup_apprating", TrackingKey.POPUP_OPTION.getKey(), "submit", TrackingKey.POPUP_TITLE.getKey(), "enjoying_ayyildiz");
                o_2.e(of, "of(...)");
                ((TrackingHelperImpl) starRatingPresenter.trackingHelper).trackEventWithParams(trackingEvent, of);
                StarRatingPresenter starRatingPresenter2 = (StarRatingPresenter) fragment.presenter;
                RatingBarForm ratingBarForm = fragment.ratingBar;
                if (ratingBarForm != null) {
                    int rating = ratingBarForm.getRating();
                    // Ratings at or above the threshold read from the localizer go to the store.
                    // Lower ones open the feedback screen. For example, with a threshold of 4, a
                    // rating of 3 opens the feedback screen.
                    if (rating >= ((MoeLocalizer) starRatingPresenter2.localizer).getInteger(R.string.properties_number_of_stars_to_display_store_rating, 2)) {
                        ((StarRatingFragment) starRatingPresenter2.getStarView()).openAppStore();
                        // Read and cleared once by StarRatingPresenter.hideLoading, which then
                        // shows the follow-up.
                        starRatingPresenter2.ratingSubmitted = true;
                    } else {
                        ((StarRatingFragment) starRatingPresenter2.getStarView()).showFragment(new RatingFeedbackFragment());
                    }
                    ((TrackingHelperImpl) starRatingPresenter2.trackingHelper).trackEventWithParams(TrackingEvent.PUSH_RATING, o0_2.b(new im.p_2("value", Integer.valueOf(rating))));
                    return;
                }
                // ratingBar is assigned only in initView, after the form is found.
                o_2.k("ratingBar");
                throw null;
            default:
                int actionRate2 = StarRatingFragment.ACTION_RATE;
                o_2.f(fragment, "this$0");
                StarRatingPresenter starRatingPresenter3 = (StarRatingPresenter) fragment.presenter;
                // Without an attached activity, only the cancel event is tracked.
                Activity activity = ((StarRatingFragment) starRatingPresenter3.getStarView()).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                ((TrackingHelperImpl) starRatingPresenter3.trackingHelper).trackEvent(TrackingEvent.CANCEL_RATING);
                return;
        }
    }
}
