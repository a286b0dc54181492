package app.di;

import dagger.Provides;

import coex.stepup.StepUpAuthPresenter;
import coex.stepup.StepUpAuthView;
import app.common.NetworkStatus;

import xm.o_2;

public final class CoExStepUpAuthModule {

    /**
     * The int is ignored; this public constructor only exposes the private no-arg one.
     */
    public CoExStepUpAuthModule(int i) {
        this();
    }

    @Provides
    public final StepUpAuthPresenter provideCoExStepUpAuthPresenter(StepUpAuthView coExStepUpAuthView, NetworkStatus networkUtils) {
        o_2.f(coExStepUpAuthView, "coExStepUpAuthView");
        o_2.f(networkUtils, "networkUtils");
        return new StepUpAuthPresenter(coExStepUpAuthView, networkUtils);
    }

    private CoExStepUpAuthModule() {}
}
