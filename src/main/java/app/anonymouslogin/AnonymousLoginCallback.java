package app.anonymouslogin;

import app.login.LowerLoginCallback;
import app.login.SmsLoginController;

import lowerlogin.LoginListener;

/**
 * Answers the anonymous lower login (empty user name and password): a session token finishes it,
 * any other answer is reported to the listener as it comes.
 */
public final class AnonymousLoginCallback extends LowerLoginCallback {

    public AnonymousLoginCallback(final SmsLoginController controller, final LoginListener listener) {
        super(controller, listener);
    }
}
