package app.login;

import app.loginflow.LoginCallback;

import lowerlogin.LoginListener;

/**
 * The SMS step of the automatic login: a received one-time password is sent with the pending
 * login step; a failed or timed-out SMS login is reported as code -3.
 */
public final class SmsLoginCallback implements LoginCallback {
    public final SmsLoginController controller;
    public final LoginListener listener;

    public SmsLoginCallback(final SmsLoginController controller, final LoginListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onLoginFailed() {
        listener.onLoginFailure(-3);
    }

    public void onSmsReceived(final String token) {
        controller.loginClient.loginLower("HiddenValueCallback", token, controller.loginModel,
                new LowerLoginCallback(controller, listener) {
                });
    }
}
