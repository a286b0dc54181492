package loginflow;

/**
 * Runs the higher login again on behalf of a screen and reports each step to a LoginStepListener.
 */
public interface PromptDisplayer {
    /** Logs in again from the stored credentials. */
    void autoLogin(LoginStepListener listener, boolean showPrompt, boolean silent);

    /** Logs in with the given password. */
    void loginWithPassword(String password, boolean stayLoggedIn, boolean showPrompt, LoginStepListener listener);

    /** Starts the login and asks the user where a prompt is needed. */
    void login(boolean stayLoggedIn, boolean showPrompt, boolean silent, LoginStepListener listener);
}
