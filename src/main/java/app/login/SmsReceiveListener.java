package app.login;

import app.loginflow.LoginCallback;

import de.symetix.mappecc.client.android.common.broadcastreceiver.OtpReceivedListener;

/**
 * Takes the one-time password of the login SMS from the receiver: the receiver and the timeout
 * are dropped and the login goes on with the password. The retriever's own timeout fails the login.
 */
public final class SmsReceiveListener implements OtpReceivedListener {
    public final SmsLoginController controller;
    public final LoginCallback loginCallback;

    public SmsReceiveListener(final SmsLoginController controller, final LoginCallback loginCallback) {
        this.controller = controller;
        this.loginCallback = loginCallback;
    }

    @Override
    public void onOtpReceived(final String token) {
        controller.timeoutHandler.removeCallbacksAndMessages(null);
        controller.unregisterSmsReceiver();
        if (loginCallback instanceof SmsLoginCallback) {
            ((SmsLoginCallback) loginCallback).onSmsReceived(token);
        }
    }

    @Override
    public void onTimeout() {
        controller.timeoutHandler.removeCallbacksAndMessages(null);
        controller.unregisterSmsReceiver();
        controller.onSmsLoginFailed(loginCallback);
    }
}
