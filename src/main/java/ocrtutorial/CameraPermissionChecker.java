/*
 * Checks whether the CAMERA runtime permission is granted for the stored context.
 */
package ocrtutorial;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the app may use the camera (CoExOcrTutorialPresenter.permissionChecker).
 */
public final class CameraPermissionChecker {
    public final Context context;

    public CameraPermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * True only for PERMISSION_GRANTED; a denied permission returns false.
     */
    public final boolean isGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }
}
