package api;

/**
 * The REST client as the screens receive it.
 */
public interface ApiClient {
}
