/*
 * Collects the unlock code and the new password twice, checks them on save and hands a valid
 * request to the presenter. One shared text watcher keeps the three inputs' filled state in step
 * and turns the save button on or off. The click handler first checks that the two passwords match
 * and then checks the password rules. It reads the presenter's loginName, baseView and
 * passwordPolicy directly.
 */
package de.symetix.mappecc.client.android.feature.passwordreset.finish;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import dialog.DialogIconType;

import localization.Localizer;

import resetpasswordfinish.PasswordResetFinishView;

import app.status.StatusIcon;

import app.common.PasswordValidator;

import org.apache.commons.lang3.StringUtils;
/**
 * Last reset step: unlock code plus the new password entered twice. loginName and fromMelmeVan
 * must be set before initPresenter, because they are copied into the presenter there.
 */
public class PasswordResetFinishFragment extends BaseFragment<PasswordResetFinishPresenter> implements PasswordResetFinishView {

    /**
     * initPresenter copies this into the presenter, so it must be set before that call.
     */
    public boolean fromMelmeVan;
    public String loginName;
    /**
     * This field and the other bound views are assigned by the binding class and cleared again by
     * its unbind.
     */
    @BindView(R.id.if_unlock_code)
    MoeInputForm unlockCodeInputForm;
    @BindView(R.id.if_new_Password)
    MoeInputForm newPasswordInputForm;
    @BindView(R.id.if_new_password_confirm)
    MoeInputForm newPasswordConfirmInputForm;
    @BindView(R.id.bt_save_change_password)
    MoeButton saveChangePasswordButton;
    @BindView(R.id.cbf_save_credentials)
    MoeCheckBoxForm saveCredentialsCheckBoxForm;

    /**
     * Returns true if any of the three forms has null text or non-empty text, and false only when
     * all three are non-null and empty. For example, an unlock code of "1" with both passwords
     * empty gives true; all three empty gives false.
     */
    public static boolean isAnyInputFilled(final PasswordResetFinishFragment fragmentPrF) {
        return fragmentPrF.unlockCodeInputForm.getText() == null
                || !fragmentPrF.unlockCodeInputForm.getText().toString().isEmpty()
                || fragmentPrF.newPasswordInputForm.getText() == null
                || !fragmentPrF.newPasswordInputForm.getText().toString().isEmpty()
                || fragmentPrF.newPasswordConfirmInputForm.getText() == null
                || !fragmentPrF.newPasswordConfirmInputForm.getText().toString().isEmpty();
    }

    @Override
    public void initPresenter(final PasswordResetFinishPresenter presenter) {
        // Both values are copied, not shared, so changing the fragment's fields after this call
        // does not reach the presenter.
        presenter.loginName = loginName;
        presenter.fromMelmeVan = fromMelmeVan;
        super.initPresenter(presenter);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_password_reset_finish;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_reset_pw_header;
    }

    @Override
    public final boolean showsBackNavigation() {
        return true;
    }

    /**
     * The binding class attaches the save button's click listener, and its lookup message names
     * this method.
     */
    @OnClick
    public void onButtonChangeClicked(final View view) {
        PasswordResetFinishPresenter finishPresenter = (PasswordResetFinishPresenter) presenter;
        String unlockCode = unlockCodeInputForm.getText().toString();
        String newPassword = newPasswordInputForm.getText().toString();
        String newPasswordConfirm = newPasswordConfirmInputForm.getText().toString();
        // reading the field runs StringUtils's static initialiser
        int ignored = StringUtils.INDEX_NOT_FOUND;
        // The nested ternary yields 0 when the two strings are equal and 1 otherwise, and only 1
        // shows the mismatch dialog. Both strings come from toString, so apart from the null
        // branches this is plain string equality. For example, "abc12" against "abc13" gives
        // compareTo -1, which maps to 1 and shows the dialog.
        if (((newPassword == newPasswordConfirm ? 0 : newPassword == null ? -1 : newPasswordConfirm == null ? 1
                : newPassword.compareTo(newPasswordConfirm)) == 0 ? 0 : 1) != 0) {
            finishPresenter.baseView.showIconDialog(-1, R.string.popup_error_change_pw_pw_dont_match_header,
                    null, 0, DialogIconType.FAILURE);
        } else {
            // The password rules are checked only after the two entries match, using the
            // presenter's Localizer.
            Localizer localizer = finishPresenter.passwordPolicy;
            if (PasswordValidator.isPasswordValid(localizer, newPassword)) {
                // loginName is taken from the presenter, where initPresenter copied it.
                finishPresenter.resetPassword(finishPresenter.loginName, unlockCode, newPassword, newPasswordConfirm);
            } else {
                // Any rule failure shows the same generic message; the broken rule is not named.
                B2PDialog dialog = new B2PDialog(localizer);
                dialog.setTitle(R.string.label_eccRegistration_error_default_title);
                dialog.setMessage(R.string.b2perror_passwordvalidation_generic);
                dialog.icon = StatusIcon.FAILURE;
                finishPresenter.baseView.showDialog(dialog);
            }
        }
    }

    public final boolean isSaveCredentialsChecked() {
        // Needs the views to be bound, or the checkbox form is null.
        return saveCredentialsCheckBoxForm.checkBox.isChecked();
    }

    @Override
    public final void setupInputWatchers(final View view) {
        // One watcher serves all three inputs, so a change in any of them re-evaluates the whole
        // form.
        PasswordTextWatcher passwordTextWatcher = new PasswordTextWatcher(this);

        unlockCodeInputForm.addTextWatcher(passwordTextWatcher);
        newPasswordInputForm.addTextWatcher(passwordTextWatcher);
        newPasswordConfirmInputForm.addTextWatcher(passwordTextWatcher);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView, so all three forms end with their filled state set to
        // false.
        unlockCodeInputForm.setFilledState(false);
        newPasswordInputForm.setFilledState(false);
        newPasswordConfirmInputForm.setFilledState(false);
    }
}
