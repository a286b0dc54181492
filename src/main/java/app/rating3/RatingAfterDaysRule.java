/*
 * Rating-dialog rule that triggers once a stored timestamp is older than a configured number of
 * days.
 */
package app.rating3;

import app.loginprefs.EncryptedPreferences;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;

import io.Logger3;

import java.util.concurrent.TimeUnit;

public final class RatingAfterDaysRule extends ShowingRule {
    @Override
    public final int getEnabledResId() {
        return R.string.properties_coex_showing_rule_rating_after_days_enabled;
    }

    @Override
    public final boolean isTriggered() {
        EncryptedPreferences encryptedPreferences = getRuleContext().preferences;
        long j = encryptedPreferences.getLong("RATING_AFTER_DAYS");

        long days = 0;

        TimeUnit timeUnit = TimeUnit.DAYS;

        String string = ((MoeLocalizer) getLocalizer()).getString(R.string.properties_coex_number_of_days_to_show_rating_dialog);
        // A missing or non-numeric property leaves days at 0, and the rule then triggers for any
        // stored time earlier than now.
        try {
            days = Long.parseLong(string);
        } catch (NumberFormatException unused) {
        }

        long convert = timeUnit.toMillis(days);
        // Example: 7 days is 604,800,000 ms. A timestamp stored 8 days ago lies below now minus
        // that span and triggers, while one stored 6 days ago does not.
        if (j < System.currentTimeMillis() - convert) {
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
        // Leaves the stored timestamp unchanged.
        Logger3.logger.debug("Reset called, but current not needed");
    }
}
