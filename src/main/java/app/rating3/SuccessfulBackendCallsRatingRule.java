/*
 * Rating-dialog rule fed by a persisted count of successful backend calls. incrementCounter raises
 * the count by one, isTriggered compares it with a configured threshold, and reset sets it back to
 * zero.
 */
package app.rating3;

import app.loginprefs.EncryptedPreferences;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;

public final class SuccessfulBackendCallsRatingRule extends ShowingRule {
    @Override
    public final int getEnabledResId() {
        return R.string.properties_coex_trigger_number_successful_backend_calls_to_display_rating_dialog_enabled;
    }

    @Override
    public final boolean isTriggered() {
        EncryptedPreferences encryptedPreferences = getRuleContext().preferences;
        int i = encryptedPreferences.getInt(0, "SUCCESSFUL_BACKEND_CALLS_KEY");

        int i2 = ((MoeLocalizer) getLocalizer()).getInt(R.string.properties_coex_number_successful_backend_calls_to_display_rating_dialog, -1);
        // -1, the default for a missing property, disables the rule. Example: with threshold 10,
        // the count reaches 10 on the tenth incrementCounter call and triggers, while threshold 0
        // triggers at once.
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
        getRuleContext().preferences.putInt(0, "SUCCESSFUL_BACKEND_CALLS_KEY");
    }

    public final void incrementCounter() {
        EncryptedPreferences encryptedPreferences = getRuleContext().preferences;
        int i = encryptedPreferences.getInt(0, "SUCCESSFUL_BACKEND_CALLS_KEY");
        // Reads the count and then writes it back plus one. putInt takes the value first and the
        // key second.
        getRuleContext().preferences.putInt(i + 1, "SUCCESSFUL_BACKEND_CALLS_KEY");
    }
}
