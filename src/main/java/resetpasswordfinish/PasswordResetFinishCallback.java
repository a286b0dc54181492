/*
 * Holds the four values the user entered so that the same request can be rebuilt. On success it
 * hides the progress and shows a success dialog whose confirm action is a MultiActionCallback
 * built from presenter, loginName and newPassword. The view it uses is inherited from
 * Box7ResultHandler through super(view).
 */
package resetpasswordfinish;

import app.box7error.Box7ResultHandler;
import app.common.MultiActionCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishPresenter;

import dialog.DialogIconType;

/**
 * Result of the PASSWORD_FORGOTTEN update. On success the user is told the password was reset;
 * confirming that dialog logs in with the new password (MultiActionCallback). A retry sends the
 * same values again.
 */
public final class PasswordResetFinishCallback extends Box7ResultHandler {
    public final PasswordResetFinishPresenter presenter;
    public final String loginName;
    public final String newPassword;
    public final String unlockCode;
    public final String newPasswordConfirm;

    public PasswordResetFinishCallback(PasswordResetFinishPresenter presenter, BaseView2 view, String loginName,
                                       String newPassword, String unlockCode, String newPasswordConfirm) {
        // The parent keeps view; onSuccess uses it, so it must be passed here.
        super(view);
        this.presenter = presenter;
        this.loginName = loginName;
        this.newPassword = newPassword;
        this.unlockCode = unlockCode;
        this.newPasswordConfirm = newPasswordConfirm;
    }

    @Override
    public void onSuccess(Object data) {
        view.hideProgress();
        // The MultiActionCallback gets loginName and newPassword but not the unlock code or the
        // confirmation, together with the fixed 1.
        view.showDialog(R.string.popup_success_pwreset_successful_header,
                R.string.popup_success_pwreset_successful_text,
                new MultiActionCallback(presenter, loginName, newPassword, 1),
                R.string.address_error_default_button,
                DialogIconType.SUCCESS);
    }

    @Override
    public void proceed() {
        // The presenter takes the values in a different order from the constructor, with
        // unlockCode second and newPassword third, so swapping these arguments would send the
        // wrong fields.
        presenter.resetPassword(loginName, unlockCode, newPassword, newPasswordConfirm);
    }
}
