package loginmanager;

import loginflow.LoginStepListener;

/**
 * The higher login: the step-up from the SIM / SMS (lower) session to a session that may see and
 * change protected data, by the stay-logged-in cookie, biometric unlock or the password. Each
 * step of a login is reported to the given listener.
 */
public interface HigherLoginManager {

    /**
     * Logs in with what is stored (the stay-logged-in cookie, a password given earlier in this
     * session); asks through the listener for the password where none is at hand. The two flags go
     * to the login request unchanged: the password ("-upwd") variant and ForceAuth.
     */
    void login(LoginStepListener listener, boolean passwordVariant, boolean forceAuth);

    /** Logs in with the given password. */
    void loginWithPassword(String password, boolean passwordVariant, boolean forceAuth, LoginStepListener listener);

    /**
     * The login selection was changed: without rememberMe the stay-logged-in cookie is dropped;
     * then the login starts as in login.
     */
    void changeLoginSelection(boolean rememberMe, boolean passwordVariant, boolean forceAuth, LoginStepListener listener);
}
