/*
 * Supplies a ConnectionDetailPresenter by constructing a ConnectionDetailPresenterImpl from seven
 * graph dependencies. The provider is an instance method, so it is reached through a module object
 * built with the public int constructor, which chains to the empty private one.
 */
package app.di2;

import app.common.PermissionChecker;
import app.community.connection.ConnectionDetailPresenter;
import app.community.connection.ConnectionDetailPresenterImpl;
import app.community.screen.ContactManager;
import dagger.Provides;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import dispatchers.DispatcherProvider;
import error2.UserPreferences;
import localization.Localizer;
import repository.CommunityRepository;

@SuppressWarnings("UtilityClass")
public final class CommunityContactModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityContactModule(int marker) {
        // Delegates to the private constructor, which does nothing, so the module holds no state
        // whichever constructor is used.
        this();
    }

    private CommunityContactModule() {
    }

    /**
     * This method is non-static, so Dagger needs a module instance to call it. It is unscoped, so
     * each request gets a new presenter. BaseView2 and ContactManager must be bound in whatever
     * component uses this module.
     */
    @Provides
    public final ConnectionDetailPresenter provideCommunityContact(
            CommunityRepository communityRepository,
            Localizer localizer,
            PermissionChecker permissionUtils,
            BaseView2 b2pView,
            ContactManager contactManager,
            DispatcherProvider dispatcherProvider,
            UserPreferences userPreferences
    ) {
        return new ConnectionDetailPresenterImpl(
                communityRepository,
                localizer,
                permissionUtils,
                b2pView,
                contactManager,
                dispatcherProvider,
                userPreferences
        );
    }
}
