/*
 * Exposes CommunityAcceptedTermsFragment as CommunityAcceptedTermsView and supplies
 * CommunityAcceptedTermsPresenter. The static provider forwards to one shared CommunityInfoModule2
 * object.
 */
package app.di2;

import community.terms.CommunityAcceptedTermsFragment;
import community.terms.CommunityAcceptedTermsPresenter;
import community.terms.CommunityAcceptedTermsView;
import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;

public abstract class CommunityInfoBindingModule {
    @Binds
    public abstract CommunityAcceptedTermsView bindCommunityInfoProvider(CommunityAcceptedTermsFragment fragment);

    /**
     * Built once at class load; every call to the provider below reuses it.
     */
    public static final CommunityInfoModule2 communityInfoModule2 = new CommunityInfoModule2(0);

    @Provides
    public static final CommunityAcceptedTermsPresenter provideCommunityInfoFromModule(
            CommunityRepository communityRepository,
            Localizer localizer
    ) {
        // Each call returns a new presenter built from the repository and localizer.
        return communityInfoModule2.provideCommunityInfo(communityRepository, localizer);
    }
}
