/*
 * Exposes CommunityConnectionSource as SyveVanView and supplies SyveVanContract by forwarding to
 * one shared CommunityConnectionModule object. The static @Provides method lets Dagger call it on
 * this abstract class with no instance, and all presenter construction stays in that module.
 */
package app.di2;

import app.common.PermissionChecker;
import dagger.Binds;
import dagger.Provides;
import error2.UserPreferences;
import syvevan.CommunityConnectionSource;
import syvevan.SyveVanContract;
import syvevan.SyveVanView;
import localization.Localizer;
import repository.CommunityRepository;
import storage.CommunityConnectionStorageManager;

public abstract class CommunityConnectionBindingModule {
    @Binds
    public abstract SyveVanView bindCommunityConnectionProvider(CommunityConnectionSource source);

    /**
     * Created once when the class is loaded and shared by every call below; the 0 only selects the
     * public constructor.
     */
    public static final CommunityConnectionModule communityConnectionModule = new CommunityConnectionModule(0);

    @Provides
    public static final SyveVanContract provideCommunityConnectionFromModule(
            CommunityRepository communityRepository,
            CommunityConnectionStorageManager communityConnectionStorageManager,
            Localizer localizer,
            UserPreferences userPreferences,
            PermissionChecker permissionUtils
    ) {
        // Forwards the five dependencies unchanged and in the same order. Nothing caches the
        // result, so each call yields a new SyveVanPresenter.
        return communityConnectionModule.provideCommunityConnection(
                communityRepository,
                communityConnectionStorageManager,
                localizer,
                userPreferences,
                permissionUtils
        );
    }
}
