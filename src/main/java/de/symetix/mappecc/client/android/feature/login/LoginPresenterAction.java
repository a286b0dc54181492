package de.symetix.mappecc.client.android.feature.login;

import app.callback.CleanupAction;
import de.symetix.mappecc.client.android.common.base.ConfirmListener;

/**
 * Dialog actions of the login presenter. Kind 0 (SIM changed, login cancelled) and kind 1 (login
 * error) both lead back to the login form; kind 1 also empties it.
 */
public final class LoginPresenterAction implements CleanupAction, ConfirmListener {
    public final LoginPresenter presenter;
    public final int kind;

    public LoginPresenterAction(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void perform() {
        LoginActivity activity = (LoginActivity) presenter.view;
        activity.showLoginForm();
        if (kind == 1) {
            activity.resetLoginForm();
        }
    }

    @Override
    public void onConfirm() {
        perform();
    }
}
