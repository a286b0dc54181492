/*
 * Exposes DrameMexFragment as BlockMemberView and supplies a DrameMexPresenter. The static
 * provider forwards five dependencies to a shared ContactTrackingModule object, which returns a
 * BlockMemberPresenter.
 */
package app.di2;

import app.dramemex.BlockMemberView;
import app.dramemex.DrameMexFragment;
import app.dramemex.DrameMexPresenter;
import app.community.screen.ContactManager;
import dagger.Binds;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import error2.TrackingHelper;
import localization.Localizer;
import repository.CommunityRepository;

public abstract class ContactTrackingBindingModule {
    /**
     * DrameMexFragment must itself be bound; this only exposes it as BlockMemberView.
     */
    @Binds
    public abstract BlockMemberView bindContactTrackerPort(DrameMexFragment fragment);

    /**
     * Created once when the class loads and reused by every call below.
     */
    public static final ContactTrackingModule contactTrackerModule = new ContactTrackingModule(0);

    @Provides
    public static final DrameMexPresenter provideContactTrackerFromModule(
            CommunityRepository communityRepository,
            Localizer localizer,
            ContactManager contactManager,
            DispatcherProvider dispatcherProvider,
            TrackingHelper trackingHelper
    ) {
        // The arguments are passed through in the same order; each call returns a new presenter.
        return contactTrackerModule.provideContactTracker(
                communityRepository,
                localizer,
                contactManager,
                dispatcherProvider,
                trackingHelper
        );
    }
}
