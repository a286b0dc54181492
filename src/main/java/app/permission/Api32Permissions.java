package app.permission;

import android.app.Activity;

/**
 * Permission rationale check from API 32 on, made straight on the activity.
 */
public final class Api32Permissions {
    private Api32Permissions() {
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
