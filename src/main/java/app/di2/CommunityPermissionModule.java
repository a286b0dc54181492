/*
 * Constructs CommunityPermissionImpl from a repository, a localizer and a permission checker. The
 * module object comes from the public marker constructor.
 */
package app.di2;

import app.common.PermissionChecker;
import dagger.Provides;
import localization.Localizer;
import permission.CommunityPermission;
import permission.CommunityPermissionImpl;
import repository.CommunityRepository;

@SuppressWarnings("UtilityClass")
public final class CommunityPermissionModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public CommunityPermissionModule(int marker) {
        this();
    }

    private CommunityPermissionModule() {
    }

    /**
     * Non-static, so callers need a module instance. Arguments go to the constructor in the same
     * order they arrive, and each call creates a new object.
     */
    @Provides
    public final CommunityPermission provideCommunityPermission(
            CommunityRepository communityRepository,
            Localizer localizer,
            PermissionChecker permissionUtils
    ) {
        return new CommunityPermissionImpl(communityRepository, localizer, permissionUtils);
    }
}
