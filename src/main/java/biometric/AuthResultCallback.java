package biometric;

import app.callback.CleanupAction;

/**
 * Runs when the user confirms the dialog about too many failed biometric attempts (BaseDialogActivity.showBiometricTooManyAttempts).
 */
public interface AuthResultCallback extends CleanupAction {
}
