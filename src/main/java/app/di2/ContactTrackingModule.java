package app.di2;

import app.dramemex.BlockMemberPresenter;
import app.dramemex.DrameMexPresenter;
import app.community.screen.ContactManager;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import error2.TrackingHelper;
import localization.Localizer;
import repository.CommunityRepository;

/**
 * Dagger cannot create this module, since its only visible constructor takes an argument;
 * ContactTrackingBindingModule holds the instance.
 */
@SuppressWarnings("UtilityClass")
public final class ContactTrackingModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public ContactTrackingModule(int marker) {
        this();
    }

    private ContactTrackingModule() {
    }

    /**
     * Unscoped, so each injection builds a new BlockMemberPresenter typed as
     * DrameMexPresenter.
     */
    @Provides
    public final DrameMexPresenter provideContactTracker(
            CommunityRepository communityRepository,
            Localizer localizer,
            ContactManager contactManager,
            DispatcherProvider dispatcherProvider,
            TrackingHelper trackingHelper
    ) {
        return new BlockMemberPresenter(
                communityRepository,
                localizer,
                contactManager,
                dispatcherProvider,
                trackingHelper
        );
    }
}
