package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * Permission rationale check on API 31, where the activity's own answer is unreliable: asks the
 * package manager's hidden method first and falls back to the activity when it cannot be called.
 */
public final class Api31Permissions {
    private Api31Permissions() {
    }

    public static boolean hasPermission(Activity activity, String permission) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
            return (Boolean) method.invoke(packageManager, permission);
        } catch (Exception e) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
