/*
 * Creates a CoExCampaignPresenter from a NetworkStatus and the campaign view, and rejects null for
 * either with an exception that names the parameter.
 */
package app.di;

import dagger.Provides;

import app.common.NetworkStatus;
import coex.web.CoExCampaignPresenter;
import coex.web.CoExCampaignView;
import kotlin.jvm.internal.Intrinsics;

public final class CoExCampaignPresenterModule {
    /**
     * Ignores its int and delegates to the private constructor; CoExCampaignModule calls it to
     * create its static instance.
     */
    public CoExCampaignPresenterModule(int i) {
        this();
    }

    @Provides
    public final CoExCampaignPresenter provideCoExCampaignPresenter(NetworkStatus networkUtils, CoExCampaignView coExCampaignView) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(coExCampaignView, "coExCampaignView");
        return new CoExCampaignPresenter(networkUtils, coExCampaignView);
    }

    private CoExCampaignPresenterModule() {}
}
