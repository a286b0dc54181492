package app.tasks;

import app.login.SmsLoginController;
import app.loginflow.LoginCallback;

/**
 * Runs when the login SMS did not arrive in time (kind 17): reports the SMS login as failed to the
 * callback, which SmsLoginController does at most once per started SMS login.
 */
public final class TimeoutRunnable implements Runnable {
    public final SmsLoginController controller;
    public final int kind;
    public final LoginCallback loginCallback;

    public TimeoutRunnable(SmsLoginController controller, int kind, LoginCallback loginCallback) {
        this.controller = controller;
        this.kind = kind;
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        controller.onSmsLoginFailed(loginCallback);
    }
}
