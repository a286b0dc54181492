package loginprefs;

/**
 * The stored login choices; injected into B2PActivity.loginPreferences.
 */
public interface LoginPreferences {
}
