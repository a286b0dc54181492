/*
 * Builds a CommunityInteractorImpl from five graph dependencies. The module object is created
 * through the public marker constructor, which chains to the empty private one, so the module
 * keeps no state.
 */
package app.di2;

import app.common.PermissionChecker;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import interactor.CommunityInteractor;
import interactor.CommunityInteractorImpl;
import localization.Localizer;
import repository.CommunityRepository;
import storage.CommunityConnectionStorageManager;

@SuppressWarnings("UtilityClass")
public final class CommunityUseCaseModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityUseCaseModule(int marker) {
        this();
    }

    private CommunityUseCaseModule() {
    }

    /**
     * Non-static and unscoped: Dagger needs a module instance to call it, and each call yields a
     * new interactor. The arguments are passed to the constructor in the same order they are
     * received.
     */
    @Provides
    public final CommunityInteractor provideCommunityInteractor(
            CommunityRepository communityRepository,
            Localizer localizer,
            PermissionChecker permissionUtils,
            CommunityConnectionStorageManager communityConnectionStorageManager,
            DispatcherProvider dispatcherProvider
    ) {
        return new CommunityInteractorImpl(communityRepository, localizer, permissionUtils, communityConnectionStorageManager, dispatcherProvider);
    }
}
