package permissions;

import androidx.fragment.app.Fragment;

import app.common.PermissionChecker;

/**
 * A screen that asks for a permission; when the permission is denied for good, its dialog opens the
 * app settings through permissionUtils (ClickDispatcher kind 6).
 */
public final class PermissionFragment extends Fragment {
    public static final int STABILITY = 0;

    public PermissionChecker permissionUtils;
}
