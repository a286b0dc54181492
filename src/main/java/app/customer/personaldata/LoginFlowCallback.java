/*
 * Handles the steps of the login that follows a password change, calling back into the owning
 * ChangePasswordPresenter, whose stringProvider is cast to PromptDisplayer. A retry logs in again
 * with the presenter's newPassword, a prompt calls login, a remove request withdraws a dialog
 * action, and completion, an error or a close finishes the screen. Each new login call passes this
 * same instance, so later steps keep arriving here.
 */
package app.customer.personaldata;

import app.permission.Dispatcher2;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import loginflow.LoginStepListener;
import loginflow.PromptDisplayer;

public final class LoginFlowCallback implements LoginStepListener {
    public final ChangePasswordPresenter owner;

    public LoginFlowCallback(final ChangePasswordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        ((PromptDisplayer) this.owner.stringProvider).loginWithPassword(this.owner.newPassword, true, false, this);
    }

    @Override
    public void onRemoveRequested() {
        this.owner.baseView.removeDialogAction(new Dispatcher2(27, this));
    }

    @Override
    public void onPrompt() {
        ((PromptDisplayer) this.owner.stringProvider).login(true, false, true, this);
    }

    @Override
    public void onNetworkError() {
        this.owner.baseView.showNetworkError();
    }

    @Override
    public void onError(final int code) {
        this.owner.baseView.finishScreen();
    }

    @Override
    public void onComplete() {
        // Unless the save-credentials box is ticked, the persistent cookie held by the login
        // client's cookie jar is cleared before the screen closes.
        if (!((ChangePasswordActivity) this.owner.view).saveCredentialsCheckBox.checkBox.isChecked()) {
            ((O2Cookiejar) this.owner.loginRequester.client.cookieJar()).clearPersistentMelmeVanCookie();
        }
        this.owner.baseView.finishScreen();
    }

    @Override
    public void onClose() {
        this.owner.baseView.finishScreen();
    }
}
