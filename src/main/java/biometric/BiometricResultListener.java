package biometric;

/**
 * Result of a biometric prompt: success with the decrypted secret, the initialisation vector of
 * a newly stored secret, or an error code (7 and 9: too many attempts).
 */
public interface BiometricResultListener {
    void onBiometricSuccess(String result);

    void onIvReceived(byte[] iv);

    void onBiometricError(int errorCode);
}
