package de.symetix.mappecc.client.android.feature.login;

/**
 * Retries the login step that a connection error interrupted.
 */
public interface RetryCallback {
    void onRetry();
}
