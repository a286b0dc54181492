package permission;

import app.common.PermissionChecker;
import localization.Localizer;
import repository.CommunityRepository;

/**
 * Presenter of the community permission screen: once the contacts permission is answered
 * (Dispatcher2 kind 25) it opens the next community screen, or the permission explanation when the
 * permission is missing. view is set when the screen binds to it.
 */
public final class CommunityPermissionImpl {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    public final PermissionChecker permissionChecker;
    public CommunityPermissionProvider view;

    public CommunityPermissionImpl(CommunityRepository communityRepository, Localizer localizer, PermissionChecker permissionChecker) {
        this.communityRepository = communityRepository;
        this.localizer = localizer;
        this.permissionChecker = permissionChecker;
    }
}
