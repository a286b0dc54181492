package app.loginflow;

/**
 * Told when the SMS login could not be completed.
 */
public interface LoginCallback {
    void onLoginFailed();
}
