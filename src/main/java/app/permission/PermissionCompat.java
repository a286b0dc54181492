/*
 * Requests and checks Android runtime permissions across API levels and treats the notification
 * permission as unavailable below API 33. requestPermissions rejects null or empty names, drops
 * that permission on older systems and stops if nothing is left. On API 23 and later it passes the
 * request to Api23Permissions; below that it posts a result task on the main thread. hasPermission
 * picks a checker by API level and answers false below API 23.
 */
package app.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import tasks.PermissionResultTask;
import app.topup.overview.TopUpFormUtils;

final public class PermissionCompat extends ContextCompat {
    public static void requestPermissions(final Activity activity, String[] stringArray, final int fixedRequestCode) {
        final String[] permissions = stringArray;
        // Holds the indexes of entries to drop. For example, {POST_NOTIFICATIONS, CAMERA} on API
        // 30 gives {0}, which shrinks the list to {CAMERA}.
        HashSet<Integer> filteredPermissionPositions = new HashSet<Integer>();
        for (int i = 0; i < permissions.length; ++i) {
            if (TextUtils.isEmpty((CharSequence)permissions[i])) {
                throw new IllegalArgumentException(TopUpFormUtils.appendTwoToBuilder(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }
            // The notification permission only exists from API 33 on, so it is left out below that.
            if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) continue;
            filteredPermissionPositions.add(i);
        }
        int filteredCount = filteredPermissionPositions.size();
        if (filteredCount > 0) {
            stringArray = new String[permissions.length - filteredCount];
        }
        if (filteredCount > 0) {
            // When every entry was dropped, no request is made and no result task is posted.
            if (filteredCount == permissions.length) {
                return;
            }
            int filteredIndex = 0;
            for (int originalIndex = 0; originalIndex < permissions.length; ++originalIndex) {
                if (filteredPermissionPositions.contains(originalIndex)) continue;
                stringArray[filteredIndex] = permissions[originalIndex];
                ++filteredIndex;
            }
        } else {
            stringArray = permissions;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // An activity that implements the validator can check the request code before anything
            // is sent.
            if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                ((ActivityCompat.RequestPermissionsRequestCodeValidator)activity).validateRequestPermissionsRequestCode(fixedRequestCode);
            }
            Api23Permissions.requestPermissions(activity, permissions, fixedRequestCode);
        } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            // Below API 23, results are posted to the main looper and arrive asynchronously, and
            // only for activities that implement the result callback.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PermissionResultTask(activity, stringArray, fixedRequestCode));
        }
    }

    public static boolean hasPermission(Activity activity, String string2) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", string2)) {
            return false;
        }
        // API 32 and up share one checker, 31 has its own, and 23 to 30 use the API 23 checker.
        if (sdkVersion >= 32) {
            return Api32Permissions.hasPermission(activity, string2);
        }
        if (sdkVersion == 31) {
            return Api31Permissions.hasPermission(activity, string2);
        }
        if (sdkVersion >= 23) {
            return Api23Permissions.hasPermission(activity, string2);
        }
        return false;
    }
}
