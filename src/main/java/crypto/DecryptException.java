/*
 * Checked exception for a failed decryption, with a fixed message and its cause.
 */
package crypto;

public final class DecryptException extends CryptoException {
    public DecryptException(Exception exc) {
        super("Decrypt Exception: Something went wrong while decrypting", exc);
    }
}
