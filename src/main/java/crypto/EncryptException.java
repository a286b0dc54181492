/*
 * Checked exception for a failed encryption, with a fixed message and its cause.
 */
package crypto;

public final class EncryptException extends CryptoException {
    public EncryptException(Exception exc) {
        super("Encrypt Exception: Something went wrong while encrypting", exc);
    }
}
