/*
 * Provides the community-list CommunityFragmentPresenter through a static CommunityListModule
 * instance, and binds CommunityFragment as ContactStatus.
 */
package app.di2;

import community.CommunityFragment;
import community.CommunityFragmentPresenter;
import community.ContactStatus;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;

@Module
public abstract class CommunityListBindingModule {
    public static final CommunityListModule factory = new CommunityListModule();

    @Provides
    public static final CommunityFragmentPresenter provideCommunityListItem(CommunityRepository communityRepository, Localizer localizer){
        // CommunityListModule provides the same type, so installing it beside this module would
        // bind CommunityFragmentPresenter twice.
        return factory.provideCommunityList(communityRepository, localizer);
    }

    @Binds
    public abstract ContactStatus bindCommunityList(CommunityFragment communityFragment);
}
