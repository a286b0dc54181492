package de.symetix.mappecc.client.android.ayyildiz;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEuiccManager;

/**
 * The phone's eUICC (its embedded SIM, a device; the host's side, a shadow of EuiccManager for the tests that name
 * it in @Config): switched on with setIsEnabled(true), it takes each eSIM profile download the app asks for (its
 * activation code), and when the download ends it answers the app's result PendingIntent as a phone does, with the
 * result code and the detail extras that {@link #answer} gives.
 */
@Implements(EuiccManager.class)
public class PhoneEuicc extends ShadowEuiccManager {

    /** The activation codes of the profiles the phone was asked to download, in order. */
    public static final List<String> downloads = new ArrayList<>();
    private static PendingIntent result;

    @Implementation
    protected void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload, PendingIntent callbackIntent) {
        downloads.add(subscription.getEncodedActivationCode());
        result = callbackIntent;
    }

    /** The last download ends with this result (EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_*) and these extras. */
    public static void answer(int code, Intent extras) throws Exception {
        result.send(RuntimeEnvironment.getApplication(), code, extras);
        AppRunner.settle();
    }

    @Resetter
    public static void reset() {
        ShadowEuiccManager.reset();
        downloads.clear();
        result = null;
    }
}
