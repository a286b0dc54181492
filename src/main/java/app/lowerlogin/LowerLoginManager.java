package app.lowerlogin;

/**
 * The lower (SIM / SMS based) login of the app. The implementation is app.login.SmsLoginController.
 */
public interface LowerLoginManager {
}
