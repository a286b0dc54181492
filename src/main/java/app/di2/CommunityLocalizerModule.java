/*
 * Provides AddContractPresenter by delegating to a static CommunityInfoModule instance, and binds
 * AddManagedContractFragment as AddContractView.
 */
package app.di2;

import app.multilogin.addcontract.AddContractPresenter;
import app.multilogin.addcontract.AddContractView;
import app.multilogin.addcontract.AddManagedContractFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;

@Module
public abstract class CommunityLocalizerModule {
    /**
     * Built once when this class initialises. CommunityInfoModule has no fields, so one instance
     * serves every call. Installing CommunityInfoModule in the same component would bind
     * AddContractPresenter twice.
     */
    public static final CommunityInfoModule factory = new CommunityInfoModule();

    @Provides
    public static final AddContractPresenter provideCommunityLocalizer(CommunityRepository communityRepository, Localizer localizer){
        return factory.provideCommunityInfo(communityRepository, localizer);
    }

    @Binds
    public abstract AddContractView bindCommunityInfo(AddManagedContractFragment addManagedContractFragment);
}
