/*
 * Wires the rating thank-you screen: a new RatingThankYouPresenter built around the tracking
 * helper, with RatingThankYouFragment bound as RatingThankYouView.
 */
package app.di2;

import app.rating2.RatingThankYouFragment;
import app.rating2.RatingThankYouPresenter;
import app.rating2.RatingThankYouView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import error2.TrackingHelper;

@Module
public abstract class RatingThankYouModule {
    @Provides
    public static RatingThankYouPresenter provideRatingThankYouPresenter(TrackingHelper trackingHelper){
        // Unscoped, so each injection builds its own presenter.
        return new RatingThankYouPresenter(trackingHelper);
    }

    @Binds
    public abstract RatingThankYouView bindRatingThankYouView(RatingThankYouFragment ratingThankYouFragment);
}
