/*
 * Rating-dialog rule fed by a persisted count of successful automatic logins. incrementCounter
 * raises the count by one, isTriggered compares it with a configured threshold, and reset sets it
 * back to zero.
 */
package app.rating3;

import app.loginprefs.EncryptedPreferences;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;

public final class AutomatedLoginRatingRule extends ShowingRule {
    @Override
    public final int getEnabledResId() {
        return R.string.properties_coex_trigger_number_automatic_logins_to_display_rating_dialog_enabled;
    }

    @Override
    public final boolean isTriggered() {
        EncryptedPreferences encryptedPreferences = getRuleContext().preferences;
        // getInt takes the default first and the key second, so an absent key reads as 0.
        int i = encryptedPreferences.getInt(0, "AUTOMATED_LOGIN_SUCCESFUL_COUNTER_KEY");

        int i2 = ((MoeLocalizer) getLocalizer()).getInt(R.string.properties_coex_number_automatic_logins_to_display_rating_dialog, -1);
        // A threshold of -1, which is also the default when the property is missing, disables the
        // rule. Example: with threshold 3 the rule fires after the third incrementCounter call,
        // and with threshold 0 it fires before any login is counted.
        if (i2 == -1) {
            return false;
        }
        if (i >= i2) {
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
        getRuleContext().preferences.putInt(0, "AUTOMATED_LOGIN_SUCCESFUL_COUNTER_KEY");
    }

    public final void incrementCounter() {
        EncryptedPreferences encryptedPreferences = getRuleContext().preferences;
        int i = encryptedPreferences.getInt(0, "AUTOMATED_LOGIN_SUCCESFUL_COUNTER_KEY");
        getRuleContext().preferences.putInt(i + 1, "AUTOMATED_LOGIN_SUCCESFUL_COUNTER_KEY");
    }
}
