package lowerlogin;

/**
 * Told how a login ended: the one listener of the lower (SIM / SMS / password) login and of the
 * logins that follow it.
 */
public interface LoginListener {
    void onRequestStarted();

    void onNoIccidRequested();

    void onNetworkError();

    void onLoginReady();

    void onSmsProgress();

    void onCancelled();

    void onRejected();

    void onLoginFailure(int errorCode);

    void onBackStackCleared();
}
