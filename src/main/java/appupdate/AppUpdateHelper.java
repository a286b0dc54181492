package appupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

/**
 * Sends the user to the app store page of the app, where a required update can be installed.
 */
public final class AppUpdateHelper {
    private AppUpdateHelper() {
    }

    /** Opens storeUrl (the app's store link) outside the app; nothing happens when no app takes it. */
    public static void openAppStore(String storeUrl) {
        Context context = B2PApplication.appContext;
        if (context == null || storeUrl == null || storeUrl.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app and no browser: the user stays on the current screen.
        }
    }
}
