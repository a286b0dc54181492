package communitypermission;

import app.common.PermissionChecker;

/**
 * Presenter of the community contacts-permission step: with the permission granted it moves on
 * to the community screens, otherwise to the permission explanation.
 */
public final class CommunityPermissionImpl {
    public final PermissionChecker permissionChecker;
    /** Null while no view is attached. */
    public CommunityPermissionProvider view;

    public CommunityPermissionImpl(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }
}
