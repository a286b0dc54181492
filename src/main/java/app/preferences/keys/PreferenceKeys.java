/*
 * Builds preference key strings and holds an encrypted preferences store and a localizer set at
 * construction. The two static methods use neither field. One key comes from a hashed, salted
 * phone number and the other from the entry name of an Android string resource.
 */
package app.preferences.keys;

import de.symetix.mappecc.client.android.common.base.B2PApplication;

import hashing.HashFunctions;
import hashing.HashingInit;

import io.Logger;

import java.nio.charset.Charset;

import localization.Localizer;

import app.loginprefs.EncryptedPreferences;

import app.topup.overview.TopUpFormUtils;

public final class PreferenceKeys {
    public final EncryptedPreferences settings;
    public final Localizer analytics;

    public PreferenceKeys(EncryptedPreferences encryptedPreferences, Localizer iAnalytics) {
        settings = encryptedPreferences;
        analytics = iAnalytics;
    }

    /**
     * The key is a fixed prefix followed by the string form of a hash over the msisdn with a
     * constant suffix appended, encoded as UTF-8, so the raw number never appears in the key.
     */
    public static String marketingMsisdnKey(final String msisdn) {
        // Reading the field makes sure the hashing class is initialized first.
        int marker = HashingInit.MARKER;
        return "MARKETING_SCREEN_MSISDN_VERSION_KEY."
                + HashFunctions.DEFAULT.hashString(TopUpFormUtils.concatStrings(msisdn, "SALT_PLACEHOLDER"),
                        Charset.forName("UTF-8")).toString();
    }

    /**
     * Any exception from the resource lookup, such as the not-found error for an unknown id, is
     * logged and the method returns null, so callers must handle a null key.
     */
    public static String feedbackEnabledKey(int stringId) {
        try {
            String stringIdString = B2PApplication.instance.getResources().getResourceEntryName(stringId);
            return "FEEDBACK_ENABLED_KEY_" + stringIdString;
        } catch (Exception e) {
            Object[] objArr = new Object[0];
            Logger.log.logException(e, "Can not parse from R.string.xxx to String", objArr);
        }
        return null;
    }
}
