/*
 * Reads and writes the onboarding and camera tutorial flags and the last online time in
 * EncryptedPreferences under fixed keys.
 */
package app.loginprefs;

import error2.UserPreferences;

public final class OnBoardingStore implements UserPreferences {

    public final EncryptedPreferences prefs;
    /** The same store as prefs, under the name most callers use. */
    public final EncryptedPreferences preferences;

    public OnBoardingStore(final EncryptedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }
    public final String getLastOnlineDateTime() {
        // Null when the value was never stored or cannot be read.
        return prefs.getString("app_last_online_date_time", null);
    }

    public final void markOnBoardingShown() {
        prefs.putBoolean("on_boarding_showed", true);
    }

    @Override
    public final boolean isCameraTutorialShowed() {
        // Defaults to false when the flag is missing or is not a boolean string.
        return prefs.getBoolean("cameratutorial_showed", false);
    }

    @Override
    public final void setCameraTutorialShowed(boolean showed) {
        prefs.putBoolean("cameratutorial_showed", showed);
    }
}
