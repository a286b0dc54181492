/*
 * Re-evaluates the finish form on every text change in any of its three inputs. It sets all three
 * filled states from one shared check, then enables the save button only when the unlock code and
 * both passwords reach their minimum lengths.
 */
package de.symetix.mappecc.client.android.feature.passwordreset.finish;

import textwatcher.SimpleTextWatcher;

import app.common.HtmlTextUtils;

public final class PasswordTextWatcher extends SimpleTextWatcher {
    public final PasswordResetFinishFragment fragment;

    public PasswordTextWatcher(final PasswordResetFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        PasswordResetFinishFragment fragment = this.fragment;
        // All three forms get the same value, so they always show the same filled state.
        fragment.unlockCodeInputForm.setFilledState(PasswordResetFinishFragment.isAnyInputFilled(fragment));
        fragment.newPasswordInputForm.setFilledState(PasswordResetFinishFragment.isAnyInputFilled(fragment));
        fragment.newPasswordConfirmInputForm.setFilledState(PasswordResetFinishFragment.isAnyInputFilled(fragment));

        PasswordResetFinishPresenter presenter = (PasswordResetFinishPresenter) fragment.presenter;
        String unlockCode = fragment.unlockCodeInputForm.getText().toString();
        String newPassword = fragment.newPasswordInputForm.getText().toString();
        String newPasswordConfirm = fragment.newPasswordConfirmInputForm.getText().toString();
        // The minimums are 1 for the unlock code and 12 for each password, so an 11-character
        // confirmation keeps the button disabled. presenter.view must already hold the fragment,
        // set through showData.
        if (HtmlTextUtils.hasMinLength(1, unlockCode) && HtmlTextUtils.hasMinLength(12, newPassword)
                && HtmlTextUtils.hasMinLength(12, newPasswordConfirm)) {
            ((PasswordResetFinishFragment) presenter.view).saveChangePasswordButton.setEnabled(true);
        } else {
            ((PasswordResetFinishFragment) presenter.view).saveChangePasswordButton.setEnabled(false);
        }
    }
}
