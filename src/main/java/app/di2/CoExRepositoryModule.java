/*
 * Builds a new CoExCampaignUrlPresenter from the network-status and URL helpers and returns it as
 * a CoExCampaignBottomSheetView.
 */
package app.di2;

import app.common.NetworkStatus;
import coex.url.CoExUrlUtils;
import coex.web.CoExCampaignBottomSheetView;
import coex.web.CoExCampaignUrlPresenter;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class CoExRepositoryModule {

    @Provides
    public final CoExCampaignBottomSheetView provideCoExRepository(NetworkStatus networkUtils, CoExUrlUtils coExURLUtils)  {
        // Both checks run before the constructor is called. A null from the graph therefore fails
        // here and names the parameter, rather than failing inside the presenter.
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");
        return (CoExCampaignBottomSheetView)(new CoExCampaignUrlPresenter(networkUtils, coExURLUtils));
    }
}
