/*
 * Abstract checked exception carrying a message and the exception that caused it.
 */
package crypto;

public abstract class CryptoException extends Exception {
    public CryptoException(String str, Exception exc) {
        super(str, exc);
    }
}
