/*
 * Wires the star-rating screen. A static provider builds a StarRatingPresenter from the localizer,
 * the tracking helper and the login-selection store, and a binding makes StarRatingFragment the
 * StarRatingView.
 */
package app.di2;

import app.loginprefs.LoginSelectionStore;
import app.rating.StarRatingFragment;
import app.rating.StarRatingPresenter;
import app.rating.StarRatingView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import error2.TrackingHelper;
import localization.Localizer;

@Module
public abstract class StarRatingModule {
    @Provides
    public static StarRatingPresenter provideStarRatingPresenter(Localizer localizer,
                                                      TrackingHelper trackingHelper,
                                                      LoginSelectionStore loginSelectionStore) {
        // A new presenter is built per injection; the dependencies pass in their declared order.
        return new StarRatingPresenter(localizer, trackingHelper, loginSelectionStore);
    }

    @Binds
    public abstract StarRatingView bindStarRatingView(StarRatingFragment starRatingFragment);
}
