/*
 * Exposes CommunityFragment as ContactStatus and supplies a MultiLoginPresenter. Construction is
 * delegated to a shared CommunityStatusModule object.
 */
package app.di2;

import community.CommunityFragment;
import community.ContactStatus;
import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import app.multilogin2.MultiLoginPresenter;
import repository.CommunityRepository;

public abstract class CommunityStatusBindingModule {
    /**
     * This only aliases the fragment; CommunityFragment must itself be bound in the graph.
     */
    @Binds
    public abstract ContactStatus bindContactStatus(CommunityFragment communityFragment);

    public static final CommunityStatusModule communityStatusModule = new CommunityStatusModule(0);

    /**
     * Each call returns a new MultiLoginPresenterImpl built from the repository and localizer.
     */
    @Provides
    public static final MultiLoginPresenter provideCommunityStatusFromModule(
            CommunityRepository communityRepository,
            Localizer localizer
    ) {
        return communityStatusModule.provideCommunityStatus(
                communityRepository,
                localizer
        );
    }
}
