package permission;

/**
 * The community permission screen as its presenter (CommunityPermissionImpl) sees it;
 * CommunityPermissionSource is the screen.
 */
public interface CommunityPermissionProvider {
}
