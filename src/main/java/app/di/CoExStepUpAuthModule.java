/*
 * Builds the step-up authentication presenter from the bound view and a NetworkStatus,
 * null-checking both arguments first.
 */
package app.di;

import dagger.Provides;

import coex.stepup.StepUpAuthPresenter;
import coex.stepup.StepUpAuthView;
import app.common.NetworkStatus;

import kotlin.jvm.internal.Intrinsics;
public final class CoExStepUpAuthModule {

    public CoExStepUpAuthModule(int i) {
        this();
    }

    @Provides
    public final StepUpAuthPresenter provideCoExStepUpAuthPresenter(StepUpAuthView coExStepUpAuthView, NetworkStatus networkUtils) {
        Intrinsics.checkNotNullParameter(coExStepUpAuthView, "coExStepUpAuthView");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        return new StepUpAuthPresenter(coExStepUpAuthView, networkUtils);
    }

    private CoExStepUpAuthModule() {}
}
