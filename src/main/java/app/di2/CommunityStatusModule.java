package app.di2;

import dagger.Provides;
import localization.Localizer;
import app.multilogin2.MultiLoginPresenter;
import app.multilogin2.MultiLoginPresenterImpl;
import repository.CommunityRepository;

/**
 * Dagger cannot instantiate this module; CommunityStatusBindingModule holds the instance whose
 * provider it calls, yielding one presenter per request.
 */
@SuppressWarnings("UtilityClass")
public final class CommunityStatusModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityStatusModule(int marker) {
        this();
    }

    private CommunityStatusModule() {
    }

    @Provides
    public final MultiLoginPresenter provideCommunityStatus(
            CommunityRepository communityRepository,
            Localizer localizer
    ) {
        return new MultiLoginPresenterImpl(communityRepository, localizer);
    }
}
