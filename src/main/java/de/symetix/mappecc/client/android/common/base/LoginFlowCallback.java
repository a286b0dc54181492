/*
 * Turns login outcomes into actions for a SessionExpiryHandler. Cancellation, failure and
 * rejection all run the handler's expiry path, which clears cookies and user data and shows the
 * expired-login dialog. When login is ready, the shared isExpiryHandled flag is cleared and the
 * waiting Box7ResultHandler proceeds. The remaining events first dismiss the view's dialogs and
 * then update it.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import app.box7error.Box7ResultHandler;
import de.symetix.mappecc.client.android.ayyildiz.R;
import lowerlogin.LoginListener;
import app.permission.Dispatcher2;

public final class LoginFlowCallback implements LoginListener {
    public final SessionExpiryHandler handler;
    /**
     * May be null; then onLoginReady only clears the flag.
     */
    public final Box7ResultHandler listener;

    public LoginFlowCallback(final SessionExpiryHandler handler, final Box7ResultHandler listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onCancelled() {
        SessionExpiryHandler.onSessionExpired(this.handler);
    }

    @Override
    public void onLoginFailure(final int n) {
        SessionExpiryHandler.onSessionExpired(this.handler);
    }

    @Override
    public void onRejected() {
        SessionExpiryHandler.onSessionExpired(this.handler);
    }

    @Override
    public void onLoginReady() {
        Timber.d("entered...", new Object[0]);
        // The flag is cleared here and in onBackStackCleared and onSmsProgress; onNetworkError and
        // onRequestStarted leave it as it is.
        SessionExpiryHandler.isExpiryHandled.set(false);
        final Box7ResultHandler listener = this.listener;
        if (listener != null) {
            listener.proceed();
        }
    }

    @Override
    public void onNetworkError() {
        final SessionExpiryHandler handler = this.handler;
        handler.view.dismissDialogs();
        handler.view.showNetworkError();
    }

    @Override
    public void onRequestStarted() {
        final SessionExpiryHandler handler = this.handler;
        handler.view.dismissDialogs();
        handler.view.removeDialogAction(new Dispatcher2(6, this));
    }

    @Override
    public void onBackStackCleared() {
        final SessionExpiryHandler handler = this.handler;
        handler.view.dismissDialogs();
        handler.view.refreshScreen();
        SessionExpiryHandler.isExpiryHandled.set(false);
    }

    @Override
    public void onSmsProgress() {
        final SessionExpiryHandler handler = this.handler;
        handler.view.dismissDialogs();
        handler.view.showMessageRes(R.string.clientLogin_sms_progress_text);
        SessionExpiryHandler.isExpiryHandled.set(false);
    }

    /**
     * Does nothing: the flag, the dialogs and the listener stay unchanged.
     */
    @Override
    public void onNoIccidRequested() {
    }
}
