/*
 * Supplies the onboarding presenter from the view bound in CoExOnBoardingModule, plus network
 * status, client configuration, a localizer and URL utilities. Outside code can create an instance
 * only through the int constructor, whose value is ignored.
 */
package app.di;

import dagger.Provides;

import config.Box7ClientConfig;
import app.common.NetworkStatus;
import app.coex.onboarding.CoExOnBoardingPresenter;
import app.coex.onboarding.CoExOnBoardingView;
import localization.Localizer;
import coex.url.CoExUrlUtils;

public final class CoExOnBoardingProvidesModule {

    // Used by the owning module to create its shared instance
    public CoExOnBoardingProvidesModule(int i) {
        this();
    }

    @Provides
    public final CoExOnBoardingPresenter provideCoExOnBoardingPresenter(CoExOnBoardingView coExOnBoardingView,
                                                             NetworkStatus networkUtils,
                                                             Box7ClientConfig box7ClientConfig,
                                                             Localizer localizer,
                                                             CoExUrlUtils coExURLUtils) {
        // Each dependency is passed through unchanged; here the view is the first argument, unlike
        // the OCR tutorial presenter, where it comes last.
        return new CoExOnBoardingPresenter(coExOnBoardingView, networkUtils, box7ClientConfig, localizer, coExURLUtils);
    }

    private CoExOnBoardingProvidesModule() {}
}
