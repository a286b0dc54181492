/*
 * Answers runtime permission questions for one stored Context and can open this app's system
 * settings page. The static contacts check instead takes an activity and reads a stored denial
 * flag.
 */
package app.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.loginprefs.OnBoardingStore;
import androidx.core.content.ContextCompat;
import app.permission.PermissionCompat;
import error2.UserPreferences;

public final class PermissionChecker {

    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean hasPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasStoragePermission() {
        // From Android 13 (TIRAMISU) on, this returns true without checking
        // WRITE_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks if no rationale should be shown for READ_CONTACTS and the contacts permission
     * has been denied once before.
     */
    public static boolean isContactsPermissionPermanentlyDenied(FragmentActivity activity, UserPreferences userPreferences) {
        // userPreferences must be an OnBoardingStore, and the flag defaults to false, so a denial
        // that was never recorded reads as not permanently denied.
        return !PermissionCompat.hasPermission(activity, Manifest.permission.READ_CONTACTS) &&
                ((OnBoardingStore) userPreferences).preferences.getBoolean("contacts_permission_denied_once", false);
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets a non-activity context start the settings screen, and the package URI
        // selects this app's details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent, null);
    }

}
