package app.di2;

import community.CommunityFragmentPresenter;
import community.CommunityFragmentState;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;
import xm.o_2;

@Module
public final class CommunityListModule {
    /**
     * Returns a new CommunityFragmentState as CommunityFragmentPresenter.
     * CommunityListBindingModule delegates here, so install only one of the two.
     */
    @Provides
    public final CommunityFragmentPresenter provideCommunityList(CommunityRepository communityRepository, Localizer localizer) {
        o_2.f(communityRepository, "communityRepository");
        o_2.f(localizer, "localizer");
        return (CommunityFragmentPresenter) (new CommunityFragmentState(communityRepository, localizer));
    }
}
