/*
 * Static wrappers around EuiccManager calls for downloading an eSIM profile and resolving a
 * download error.
 */
package app.coex.webview;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import androidx.fragment.app.FragmentActivity;

public abstract class EuiccUtils {
    public static void downloadSubscription(EuiccManager euiccManager, DownloadableSubscription subscription,
            PendingIntent callbackIntent) {
        // true asks the platform to switch to the profile after it is downloaded; the outcome
        // arrives through callbackIntent.
        euiccManager.downloadSubscription(subscription, true, callbackIntent);
    }

    public static void startResolution(EuiccManager euiccManager, FragmentActivity activity, Intent intent,
            PendingIntent callbackIntent) {
        try {
            // Uses request code 0. Any throwable, including the checked SendIntentException, is
            // rethrown unchanged without a throws clause.
            euiccManager.startResolutionActivity(activity, 0, intent, callbackIntent);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
