package app.security;

/**
 * Encryption of the values the app keeps in its preferences. The implementation is AesCrypto.
 */
public interface CryptoProvider {
}
