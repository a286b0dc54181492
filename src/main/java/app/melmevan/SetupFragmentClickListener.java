package app.melmevan;

import android.view.View;

/**
 * Clicks of the higher login setup sheet. kind 6 (biometric button) completes the setup (the host's
 * biometric prompt); onBiometricConfirmed is the cancel warning's OK (set up later);
 * kinds 4 and 5 (the button without biometrics, beside the biometric one or alone) warn that the
 * login will be automatic; any other kind (the close icon) asks whether to set up later.
 */
public final class SetupFragmentClickListener implements View.OnClickListener {
    public final MelmeVanSetupFragment fragment;
    public final int kind;

    public SetupFragmentClickListener(MelmeVanSetupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MelmeVanSetupPresenter presenter = fragment.presenter;
        switch (kind) {
            case 6:
                fragment.dismiss();
                if (fragment.listener != null) {
                    fragment.listener.onSetupCompleted();
                }
                return;
            case 4:
            case 5:
                presenter.showAutoLoginWarning();
                return;
            default:
                presenter.showCancelWarning();
        }
    }
}
