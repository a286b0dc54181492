package app.di2;

import app.common.PermissionChecker;
import dagger.Provides;
import error2.UserPreferences;
import syvevan.SyveVanContract;
import syvevan.SyveVanPresenter;
import localization.Localizer;
import repository.CommunityRepository;
import storage.CommunityConnectionStorageManager;

/**
 * Its only visible constructor takes an ignored argument, so Dagger cannot create this module;
 * CommunityConnectionBindingModule owns the instance.
 */
@SuppressWarnings("UtilityClass")
public final class CommunityConnectionModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityConnectionModule(int marker) {
        this();
    }

    private CommunityConnectionModule() {
    }

    /**
     * Unscoped: every request builds a new SyveVanPresenter with all five
     * dependencies taken from the graph.
     */
    @Provides
    public final SyveVanContract provideCommunityConnection(
            CommunityRepository communityRepository,
            CommunityConnectionStorageManager communityConnectionStorageManager,
            Localizer localizer,
            UserPreferences userPreferences,
            PermissionChecker permissionUtils
    ) {
        return new SyveVanPresenter(
                communityRepository,
                communityConnectionStorageManager,
                localizer,
                userPreferences,
                permissionUtils
        );
    }
}
