package permission;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * The community permission screen. The flags say which community screen follows once the contacts
 * permission is granted: the multi-login screen first, else the subscription screen, else the
 * community content.
 */
public final class CommunityPermissionSource extends BaseFragment<CommunityPermissionImpl> implements CommunityPermissionProvider {
    public boolean showMultiLoginScreen;
    public boolean showSubscriptionScreen;
}
