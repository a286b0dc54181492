/*
 * Provides CoExCampaignBottomSheetView by forwarding to a static CoExRepositoryModule instance,
 * and binds CoExCampaignBottomSheetFragment as CoExCampaignSheetView. The two interfaces are
 * separate bindings.
 */
package app.di2;

import app.common.NetworkStatus;
import coex.url.CoExUrlUtils;
import coex.web.CoExCampaignSheetView;
import coex.web.CoExCampaignBottomSheetFragment;
import coex.web.CoExCampaignBottomSheetView;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CoExUrlModule {
    public static final CoExRepositoryModule factory = new CoExRepositoryModule();

    @Binds
    public abstract CoExCampaignSheetView bindCoExUrlRepository(CoExCampaignBottomSheetFragment coExCampaignBottomSheetFragment);

    @Provides
    public static final CoExCampaignBottomSheetView provideCoExUrl(NetworkStatus networkUtils, CoExUrlUtils coExURLUtils)  {
        // Installing CoExRepositoryModule in the same component as well would bind
        // CoExCampaignBottomSheetView twice.
        return factory.provideCoExRepository(networkUtils, coExURLUtils);
    }
}
