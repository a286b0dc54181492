/*
 * Binds OnBoardingView to OnBoardingActivity and creates the onboarding presenter from that view,
 * a tracking helper and user preferences.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import error2.TrackingHelper;
import error2.UserPreferences;
import onboarding.OnBoardingPresenter;
import onboarding.OnBoardingView;

public abstract class OnBoardingModule {
    /**
     * Static, so Dagger calls it without instantiating this abstract module; no null checks are
     * made here.
     */
    @Provides
    public static OnBoardingPresenter provideOnBoardingPresenter(OnBoardingView onBoardingView, TrackingHelper trackingHelper, UserPreferences userPreferences) {
        return new OnBoardingPresenter(onBoardingView, trackingHelper, userPreferences);
    }

    @Binds
    public abstract OnBoardingView bindOnBoardingView(OnBoardingActivity onBoardingActivity);
}
