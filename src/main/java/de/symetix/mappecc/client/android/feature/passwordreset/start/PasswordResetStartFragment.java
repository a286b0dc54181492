package de.symetix.mappecc.client.android.feature.passwordreset.start;

import android.content.Context;
import android.view.View;

import app.box7error.DialogAction;
import app.multilogin.confirmpassword.FieldTextWatcher;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;
import passwordreset.OtpRequestCallback;
import passwordreset.PasswordResetStartPresenter;
import passwordreset.PasswordResetStartView;

/**
 * First step of the password reset: the user enters the login name and asks for a one-time
 * code. Continue is enabled from 7 characters on (FieldTextWatcher kind 8); the answer arrives in
 * OtpRequestCallback, which moves on to the finish step.
 */
public final class PasswordResetStartFragment extends BaseFragment<PasswordResetStartPresenter> implements PasswordResetStartView {
    /** Opened from the higher login (the password is changed, not forgotten). */
    public boolean fromMelmeVan;
    /** The host activity, for the result dialogs. */
    public BaseDialogActivity dialogActivity;
    public MoeInputForm loginNameInput;
    public MoeButton continueButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseDialogActivity) {
            dialogActivity = (BaseDialogActivity) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_reset_start;
    }

    @Override
    public void bindViews(View rootView) {
        loginNameInput = rootView.findViewById(R.id.if_password_reset_start_login_name);
        continueButton = rootView.findViewById(R.id.bt_password_reset_start_continue);
        loginNameInput.addTextWatcher(new FieldTextWatcher(8, this));
        continueButton.setOnClickListener(v -> requestOtp());
    }

    /** The presenter builds the screen with its inputs off and empty; while it shows, they take the login name. */
    @Override
    public void onResume() {
        super.onResume();
        setInputsEnabled(true);
    }

    /** Asks the backend for the one-time code for the entered login name. */
    public void requestOtp() {
        PasswordResetStartPresenter presenter = this.presenter;
        String loginName = loginNameInput.getText().toString().trim();
        LoginAccountModel accountModel = new LoginAccountModel();
        accountModel.setLoginName(loginName);
        accountModel.setUseCase(fromMelmeVan ? LoginAccountModel.UseCaseEnum.PASSWORD_CHANGE : LoginAccountModel.UseCaseEnum.PASSWORD_FORGOTTEN);
        showProgress();
        presenter.resetRepository.requestOtp(loginName, accountModel,
                new OtpRequestCallback(presenter, presenter.eventBus, DialogAction.CLOSE_USECASE, loginName, accountModel));
    }

    public void setInputsEnabled(boolean enabled) {
        loginNameInput.setEnabled(enabled);
        continueButton.setEnabled(enabled && loginNameInput.getText() != null && loginNameInput.getText().length() >= 7);
    }

    public void setContinueEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    public void clearInputs() {
        loginNameInput.setText("");
    }
}
