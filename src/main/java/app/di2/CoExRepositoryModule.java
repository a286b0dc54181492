package app.di2;

import app.common.NetworkStatus;
import coex.url.CoExUrlUtils;
import coex.web.CoExCampaignBottomSheetView;
import coex.web.CoExCampaignUrlPresenter;
import dagger.Module;
import dagger.Provides;
import xm.o_2;

@Module
public final class CoExRepositoryModule {

    /**
     * Returns a new CoExCampaignUrlPresenter typed as CoExCampaignBottomSheetView. CoExUrlModule
     * reaches this method through its static factory instance.
     */
    @Provides
    public final CoExCampaignBottomSheetView provideCoExRepository(NetworkStatus networkUtils, CoExUrlUtils coExURLUtils)  {
        o_2.f(networkUtils, "networkUtils");
        o_2.f(coExURLUtils, "coExURLUtils");
        return (CoExCampaignBottomSheetView)(new CoExCampaignUrlPresenter(networkUtils, coExURLUtils));
    }
}
