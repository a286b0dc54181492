/*
 * Aliases CommunityInteractorAdapter to CommunityInteractorPort and supplies CommunityInteractor.
 * The static provider forwards its five dependencies to a shared CommunityUseCaseModule object.
 * The field's name says interactor while its type is the use-case module; the provider below is
 * what connects them.
 */
package app.di2;

import app.common.PermissionChecker;
import dagger.Binds;
import dagger.Provides;
import dispatchers.DispatcherProvider;
import interactor.CommunityInteractor;
import interactor.CommunityInteractorAdapter;
import interactor.CommunityInteractorPort;
import localization.Localizer;
import repository.CommunityRepository;
import storage.CommunityConnectionStorageManager;

public abstract class CommunityInteractorBindingModule {
    @Binds
    public abstract CommunityInteractorPort bindCommunityInteractorPort(CommunityInteractorAdapter adapter);

    /**
     * One instance made at class load and shared by all calls; the argument 0 only picks the
     * public constructor.
     */
    public static final CommunityUseCaseModule communityInteractorModule = new CommunityUseCaseModule(0);

    @Provides
    public static final CommunityInteractor provideCommunityInteractorFromModule(
            CommunityRepository communityRepository,
            Localizer localizer,
            PermissionChecker permissionUtils,
            CommunityConnectionStorageManager communityConnectionStorageManager,
            DispatcherProvider dispatcherProvider
    ) {
        // Dependencies are passed through in parameter order, and a new CommunityInteractorImpl
        // comes back on every call.
        return communityInteractorModule.provideCommunityInteractor(
                communityRepository,
                localizer,
                permissionUtils,
                communityConnectionStorageManager,
                dispatcherProvider
        );
    }
}
