/*
 * Wires the rating-feedback screen. A static provider builds a new RatingFeedbackPresenter from
 * the localizer, tracking helper, login-selection store and network status. A binding makes
 * RatingFeedbackFragment the RatingFeedbackView.
 */
package app.di2;

import app.common.NetworkStatus;
import app.loginprefs.LoginSelectionStore;
import app.rating.feedback.RatingFeedbackFragment;
import app.rating.feedback.RatingFeedbackPresenter;
import app.rating.feedback.RatingFeedbackView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import error2.TrackingHelper;
import localization.Localizer;

@Module
public abstract class RatingFeedbackModule {
    @Provides
    public static RatingFeedbackPresenter provideRatingFeedbackPresenter(Localizer localizer,
                                                    TrackingHelper trackingHelper,
                                                    LoginSelectionStore loginSelectionStore,
                                                    NetworkStatus networkUtils){
        // The four types are distinct, so Dagger fills each parameter by type. The constructor
        // receives them in the same order.
        return new RatingFeedbackPresenter(localizer, trackingHelper, loginSelectionStore, networkUtils);
    }

    @Binds
    public abstract RatingFeedbackView bindRatingFeedbackView(RatingFeedbackFragment ratingFeedbackFragment);
}
