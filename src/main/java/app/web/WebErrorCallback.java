package app.web;

/**
 * Told when a web page could not be loaded for lack of a connection. Implementations implement
 * one of the three names; each forwards to the next (MainUrlErrorWebViewClient calls onError).
 */
public interface WebErrorCallback {
    default void onError() {
        onFailure();
    }

    default void onFailure() {
        onNoConnection();
    }

    default void onNoConnection() {
        onError();
    }
}
