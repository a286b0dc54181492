package app.permission;

import android.app.Activity;

/**
 * Permission calls from API 23 on, made straight on the activity.
 */
public final class Api23Permissions {
    private Api23Permissions() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
