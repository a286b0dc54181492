/*
 * Callbacks through which the setup screen reports a biometric choice, closing or completion.
 */
package app.melmevan;

public interface MelmeVanSetupListener {
    void onBiometricConfirmed();

    void onBiometricDeclined();

    void onSetupClosed();

    void onSetupCompleted();
}
