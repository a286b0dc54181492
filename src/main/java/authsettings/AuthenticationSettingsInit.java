package authsettings;

/**
 * The companion of AuthenticationSettingsActivity, created once when that class is loaded; it
 * holds nothing. The int argument is the decompiler's constructor marker and is unused.
 */
public final class AuthenticationSettingsInit {
    public AuthenticationSettingsInit(int marker) {
    }
}
