package rules;

import app.loginprefs.EncryptedPreferences;

import localization.Localizer;

/**
 * What the showing rules read: the stored counters and times, and the localizer for their
 * thresholds.
 */
public final class RuleContext {
    public final EncryptedPreferences preferences;
    public final Localizer localizer;

    public RuleContext(EncryptedPreferences preferences, Localizer localizer) {
        this.preferences = preferences;
        this.localizer = localizer;
    }
}
