package loginflow;

/**
 * Told how each step of a login that follows a screen's own action ends (for example the new login
 * after a password change).
 */
public interface LoginStepListener {
    void onRetry();

    void onRemoveRequested();

    void onPrompt();

    void onNetworkError();

    void onError(int code);

    void onComplete();

    void onClose();
}
