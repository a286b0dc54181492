/*
 * Keeps a login count in the rule context's encrypted preferences and reports the rule as
 * triggered once that count reaches a threshold read from the localizer. incrementCounter adds one
 * login, and reset stores 0 again so counting starts over.
 */
package de.symetix.mappecc.client.android.common.showingrule.rule;

import app.loginprefs.EncryptedPreferences;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

/**
 * Counts the successful CoEx logins (MultiWebClient, on the landing page) and fires once the count
 * reaches the configured number of logins.
 */
public final class LoginRatingRule extends ShowingRule {
    private static final String LOGIN_COUNTER_KEY = "LOGIN_SUCCESSFUL_COUNTER_KEY";

    @Override
    public final int getEnabledResId() {
        return R.string.properties_coex_trigger_number_automatic_logins_to_display_rating_dialog_enabled;
    }

    @Override
    public final boolean isTriggered() {
        EncryptedPreferences preferences = getRuleContext().preferences;
        // getInt takes the default first and the key second, so a counter never stored reads as 0.
        int count = preferences.getInt(0, LOGIN_COUNTER_KEY);
        // A threshold of -1, the default when the property is missing, means the rule never
        // triggers; with threshold 3 it triggers at counts 3, 4 and above.
        int threshold = ((MoeLocalizer) getLocalizer()).getInt(R.string.properties_coex_number_automatic_logins_to_display_rating_dialog, -1);
        return threshold != -1 && count >= threshold;
    }

    @Override
    public final void reset() {
        getRuleContext().preferences.putInt(0, LOGIN_COUNTER_KEY);
    }

    public final void incrementCounter() {
        EncryptedPreferences preferences = getRuleContext().preferences;
        int count = preferences.getInt(0, LOGIN_COUNTER_KEY);
        preferences.putInt(count + 1, LOGIN_COUNTER_KEY);
    }
}
