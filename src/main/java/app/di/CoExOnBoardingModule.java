/*
 * Registers the onboarding activity as the onboarding view through a Dagger binding and keeps one
 * shared instance of the companion provides module.
 */
package app.di;

import dagger.Binds;

import app.coex.onboarding.CoExOnBoardingView;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;

public abstract class CoExOnBoardingModule {
    public static final CoExOnBoardingProvidesModule onBoardingModuleFactory = new CoExOnBoardingProvidesModule(0);

    @Binds
    public abstract CoExOnBoardingView bindCoExOnBoardingView(CoExOnBoardingActivity coExOnBoardingActivity);
}
