package lowerlogin;

/**
 * Told how a lower login (the login without password upgrade) ended.
 */
public interface LoginListener {
    void onLoginForbidden();

    void onLoginResponseError();

    void onLoginSuccess();

    void onLoginFailure(int errorCode);

    void onMaintenanceMode();

    void onLoginStarted();

    void onLoginCancelled();

    void onLoginGenericFailure();

    void onNetworkFailure();
}
