/*
 * Form screen for changing the password. initViews binds three password fields, the submit button,
 * a save-credentials checkbox and two text views, shares one FieldTextWatcher among the three
 * fields, and starts with submit disabled. onSubmitClicked finishes with RESULT_OK when
 * LocalizerHelper.isMigrated holds for the localizer and login state. Otherwise it logs in again
 * through the presenter's SmsLoginController, using the login name and new password stored on the
 * presenter. hasAnyInput reports whether any of the three fields holds text.
 */
package de.symetix.mappecc.client.android.feature.customer;

import app.common.LocalizerHelper;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import app.login.SmsLoginController;

import io.Logger;

import app.customer.personaldata.ChangePasswordPresenter;
import app.customer.personaldata.ChangePasswordView;
import app.customer.personaldata.LoginCallbackRouter;

import app.multilogin.confirmpassword.FieldTextWatcher;

public class ChangePasswordActivity extends B2PActivity<ChangePasswordPresenter> implements ChangePasswordView {

    public static final int defaultValue = 0;

    public MoeInputForm oldPasswordInput;
    public MoeInputForm newPasswordInput;
    public MoeInputForm confirmationInput;
    public MoeButton submitButton;
    public MoeCheckBoxForm saveCredentialsCheckBox;
    public MoeTextView secondTextView;
    public MoeTextView identicalErrorView;

    public static void onSubmitClicked(ChangePasswordActivity activity) {
        // For migrated accounts no login call is made; the screen closes and the caller receives
        // RESULT_OK.
        if (LocalizerHelper.isMigrated(activity.localizer, activity.loginState)) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            ChangePasswordPresenter presenter = (ChangePasswordPresenter) activity.presenter;
            Logger.tree.debug("entered...");
            // Loading is shown before the login call, whose outcome goes to the
            // LoginCallbackRouter built with the presenter.
            presenter.baseView.showLoading();
            // Name and password come from the presenter's fields, not from the inputs, so the
            // presenter must have stored them before submit.
            String name = presenter.loginName;
            String password = presenter.newPassword;
            // The checkbox is read through the presenter's view, cast back to this activity; a
            // presenter bound to a view of another type would throw ClassCastException.
            boolean checked = ((ChangePasswordActivity) presenter.view).saveCredentialsCheckBox.checkBox.isChecked();
            LoginCallbackRouter callback = new LoginCallbackRouter(presenter, 0);
            ((SmsLoginController) presenter.lowerLoginManager).loginWithPassword(name, password, checked, callback);
        }
    }

    public static boolean hasAnyInput(ChangePasswordActivity fragment) {
        // Short-circuits on the first field with text or with null text, checking old, then new,
        // then confirmation; all three empty gives false.
        return fragment.oldPasswordInput.getText() == null || !fragment.oldPasswordInput.getText().toString().isEmpty() || fragment.newPasswordInput.getText() == null || !fragment.newPasswordInput.getText().toString().isEmpty() || fragment.confirmationInput.getText() == null || !fragment.confirmationInput.getText().toString().isEmpty();
    }

    @Override
    public final void initViews() {
        // A single watcher built with this activity is attached to all three password fields
        // below, so an edit in any of them reaches the same callback.
        FieldTextWatcher textWatcher = new FieldTextWatcher(3, this);
        this.oldPasswordInput = (MoeInputForm) this.findViewById(R.id.if_customer_password_oldPassword);
        this.newPasswordInput = (MoeInputForm) this.findViewById(R.id.if_customer_password_newOriginal);
        this.confirmationInput = (MoeInputForm) this.findViewById(R.id.if_customer_password_newConfirmation);
        this.submitButton = (MoeButton) this.findViewById(R.id.bt_change_password);
        this.saveCredentialsCheckBox = (MoeCheckBoxForm) this.findViewById(R.id.cbf_save_credentials_reset);
        this.secondTextView = (MoeTextView) this.findViewById(R.id.tv_second_text);
        this.identicalErrorView = (MoeTextView) this.findViewById(R.id.tv_identical_error);
        this.submitButton.setOnClickListener(new p_2(26, this));
        this.oldPasswordInput.addTextWatcher(textWatcher);
        this.newPasswordInput.addTextWatcher(textWatcher);
        this.confirmationInput.addTextWatcher(textWatcher);
        // The button starts disabled, and nothing in initViews enables it again.
        this.submitButton.setEnabled(false);
    }

    public void setPresenter(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_change_pw_title;
    }

    @Override
    public final boolean hasNavigationBack() {
        return true;
    }
}
