/*
 * Creates an AddContractPresenterImpl from the community repository and the localizer and returns
 * it as AddContractPresenter. CommunityLocalizerModule reaches this method through a static
 * instance.
 */
package app.di2;

import app.multilogin.addcontract.AddContractPresenter;
import app.multilogin.addcontract.AddContractPresenterImpl;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class CommunityInfoModule {
    @Provides
    public final AddContractPresenter provideCommunityInfo(CommunityRepository communityRepository, Localizer localizer) {
        // Each check names its parameter. Both checks run before the constructor, so a missing
        // dependency fails before any presenter exists.
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        return (AddContractPresenter) (new AddContractPresenterImpl(communityRepository, localizer));
    }
}
