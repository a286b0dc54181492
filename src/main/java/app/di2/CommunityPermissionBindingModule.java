/*
 * Aliases CommunityPermissionSource to CommunityPermissionProvider and supplies
 * CommunityPermission. The static provider forwards the repository, localizer and permission
 * checker to a shared CommunityPermissionModule object.
 */
package app.di2;

import app.common.PermissionChecker;
import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import permission.CommunityPermission;
import permission.CommunityPermissionProvider;
import permission.CommunityPermissionSource;
import repository.CommunityRepository;

public abstract class CommunityPermissionBindingModule {
    @Binds
    public abstract CommunityPermissionProvider bindCommunityPermissionProvider(CommunityPermissionSource source);

    /**
     * Created once at class load; the 0 selects the public constructor.
     */
    public static final CommunityPermissionModule communityPermissionModule = new CommunityPermissionModule(0);

    @Provides
    public static final CommunityPermission provideCommunityPermissionFromModule(
            CommunityRepository communityRepository,
            Localizer localizer,
            PermissionChecker permissionUtils
    ) {
        // Unscoped: every call yields a new CommunityPermissionImpl.
        return communityPermissionModule.provideCommunityPermission(communityRepository, localizer, permissionUtils);
    }
}
