package authsettings;

import android.view.View;

import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;

/**
 * Click listener of the three options of the authentication settings screen; the index tells them
 * apart: 0 persistent (automatic) login, 1 biometric, 2 ask for the password. Each changes the
 * login selection mode through the screen's presenter.
 */
public final class RadioOptionClickListener implements View.OnClickListener {
    public final AuthenticationSettingsActivity activity;
    public final int index;

    public RadioOptionClickListener(AuthenticationSettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        AuthenticationSettingsPresenter presenter = (AuthenticationSettingsPresenter) activity.presenter;
        switch (index) {
            case 0:
                presenter.loginAutomatically();
                break;
            case 1:
                presenter.loginWithBiometric();
                break;
            default:
                presenter.loginWithPasswordPrompt();
                break;
        }
    }
}
