/*
 * Wraps one EncryptedPreferences instance for callers that need only the store.
 */
package app.loginprefs;

public final class PreferenceHolder {
    public final EncryptedPreferences prefs;

    public PreferenceHolder(final EncryptedPreferences prefs) {
        this.prefs = prefs;
    }
}
