package communitypermission;

/**
 * View of the community contacts-permission step.
 */
public interface CommunityPermissionProvider {
}
