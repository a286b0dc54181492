/*
 * Builds CommunityAcceptedTermsPresenterImpl from a repository and a localizer. It is reached
 * through an instance created with the marker constructor.
 */
package app.di2;

import community.terms.CommunityAcceptedTermsPresenter;
import community.terms.CommunityAcceptedTermsPresenterImpl;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityRepository;

@SuppressWarnings("UtilityClass")
public final class CommunityInfoModule2 {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityInfoModule2(int marker) {
        this();
    }

    private CommunityInfoModule2() {
    }

    /**
     * Non-static and unscoped, so each call needs a module object and returns a new presenter.
     */
    @Provides
    public final CommunityAcceptedTermsPresenter provideCommunityInfo(
            CommunityRepository communityRepository,
            Localizer localizer
    ) {
        return new CommunityAcceptedTermsPresenterImpl(communityRepository, localizer);
    }
}
