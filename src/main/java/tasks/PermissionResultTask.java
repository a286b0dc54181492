package tasks;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Before API 23 permissions are granted at install time: this task answers a permission request
 * at once with each permission's current state, as the platform would after a request.
 */
public final class PermissionResultTask implements Runnable {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public PermissionResultTask(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        ((ActivityCompat.OnRequestPermissionsResultCallback) activity)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
