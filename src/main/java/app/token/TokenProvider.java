package app.token;

/**
 * Receives the REST base URL the client was set up with (RestClientBase.initialize). A holder
 * that keeps no URL ignores it.
 */
public interface TokenProvider {
    default void setBaseUrl(String baseUrl) {
    }
}
