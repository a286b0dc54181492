package app.login.result;

import app.lowerlogin.LowerLoginManager;

/**
 * Handles login results with the lower login manager, which is assigned after construction.
 */
public final class LoginResultHandler {
    public LowerLoginManager lowerLoginManager;
}
