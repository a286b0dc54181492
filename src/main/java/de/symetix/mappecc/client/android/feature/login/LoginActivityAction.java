package de.symetix.mappecc.client.android.feature.login;

import app.callback.CleanupAction;

/**
 * Button of the login's error dialogs: back to an empty login form. kind tells the dialogs apart;
 * it does not change what happens.
 */
public final class LoginActivityAction implements CleanupAction {
    public final LoginActivity activity;
    public final int kind;

    public LoginActivityAction(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void perform() {
        activity.showLoginForm();
        activity.resetLoginForm();
    }
}
