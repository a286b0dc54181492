/*
 * Rating-dialog rule that triggers once the stored booked-pack count reaches a configured
 * threshold. reset sets the count back to zero, and this class never raises it.
 */
package app.rating3;

import app.loginprefs.EncryptedPreferences;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;

public final class BookingsRatingRule extends ShowingRule {
    @Override
    public final int getEnabledResId() {
        return R.string.properties_coex_trigger_number_bookings_to_display_rating_dialog_enabled;
    }

    @Override
    public final boolean isTriggered() {
        EncryptedPreferences encryptedPreferences = getRuleContext().preferences;
        int i = encryptedPreferences.getInt(0, "BOOKED_PACK_COUNTER_KEY");

        int i2 = ((MoeLocalizer) getLocalizer()).getInt(R.string.properties_coex_number_bookings_to_display_rating_dialog, -1);
        // -1, the default for a missing property, disables the rule. With threshold 2, counts 0
        // and 1 give false and counts of 2 or more give true.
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
        getRuleContext().preferences.putInt(0, "BOOKED_PACK_COUNTER_KEY");
    }
}
