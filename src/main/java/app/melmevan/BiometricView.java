package app.melmevan;

/**
 * View side of the reauthentication prompt (ReauthenticationDialog).
 */
public interface BiometricView {
}
