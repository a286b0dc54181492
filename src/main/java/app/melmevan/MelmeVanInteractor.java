package app.melmevan;

/**
 * The re-authentication step of the biometric login flow; ReauthenticationDialog is bound as it.
 */
public interface MelmeVanInteractor {
}
