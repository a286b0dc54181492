/*
 * Login step listener that adds offline handling to BaseLoginCallback. On an error it checks
 * connectivity. If the device is offline it shows a two-button dialog whose retry action is built
 * with the password; otherwise it hands the code to the presenter. The mode, fixed by which
 * constructor runs, chooses the dialog actions and whether retry and completion also start the
 * biometric login.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import de.symetix.mappecc.client.android.ayyildiz.R;
import dialog.DialogIconType;
import app.customer.personaldata.PersonalAreaView;

public final class LoginCallback extends BaseLoginCallback {
    /**
     * The mode is 0 when built from a BaseLoginPresenter and 1 when built from a LoginPresenter.
     * Java picks the second constructor for any argument whose static type is LoginPresenter, as
     * startPasswordLogin passes.
     */
    public final int mode;
    /**
     * Holds the same object as the inherited presenter field and is kept here so that mode 1 can
     * cast it back to LoginPresenter.
     */
    public final BaseLoginPresenter presenter2;
    public final String password;

    public LoginCallback(BaseLoginPresenter loginPresenter, String password, PersonalAreaView accountOverviewView) {
        super(accountOverviewView, loginPresenter);
        mode = 0;
        this.password = password;
        this.presenter2 = loginPresenter;
    }

    public LoginCallback(LoginPresenter loginPresenter, String password, PersonalAreaView accountOverviewView) {
        super(accountOverviewView, loginPresenter);
        mode = 1;
        this.password = password;
        this.presenter2 = loginPresenter;
    }

    @Override
    public final void onError(int errorCode) {
        final String pw = this.password;
        switch (mode) {
            case 0: {
                final BaseLoginPresenter loginPresenter = this.presenter2;
                Timber.d("onLoginFailure() entered... errorcode: " + errorCode);
                if (!loginPresenter.networkUtils.isNetworkConnected()) {
                    BaseDialogActivity activity = (BaseDialogActivity) loginPresenter.melmeVanView;
                    activity.dismissDialogs();
                    // The retry button's action is built from the presenter, 0 and the password.
                    // The overview button's action is a BaseRunnable built with 1.
                    activity.showDualIconDialog(R.string.popup_error_no_internet_connection_header, R.string.popup_error_no_internet_connection_text, new DeferredAction(loginPresenter, 0, pw), R.string.popup_error_no_internet_connection_button_retry, new BaseRunnable(loginPresenter, 1), R.string.popup_error_no_internet_connection_button_overview, DialogIconType.NONE);
                } else {
                    loginPresenter.handleLoginFailure(errorCode);
                }

                return;
            }
            default: {
                final LoginPresenter loginPresenter = (LoginPresenter) this.presenter2;
                Timber.d("onLoginFailure() entered... errorcode: " + errorCode);
                if (!loginPresenter.networkUtils.isNetworkConnected()) {
                    PersonalAreaView view = loginPresenter.melmeVanView;
                    ((BaseDialogActivity) view).dismissDialogs();
                    ((BaseDialogActivity) view).showDualIconDialog(R.string.popup_error_no_internet_connection_header, R.string.popup_error_no_internet_connection_text, new DeferredAction(loginPresenter, 1, pw), R.string.popup_error_no_internet_connection_button_retry, new CallbackDispatcher(2, loginPresenter), R.string.popup_error_no_internet_connection_button_overview, DialogIconType.NONE);
                } else {
                    // this.presenter and presenter2 hold the same object, so this reaches
                    // LoginPresenter.handleLoginFailure, where a negative code shows an info
                    // dialog.
                    this.presenter.handleLoginFailure(errorCode);
                }

                return;
            }
        }
    }

    @Override
    public final void onRetry() {
        switch (mode) {
            case 1:
                // In mode 1 a retry behaves like completion, so it also ends in the biometric
                // login.
                onComplete();
                break;
            default:
                super.onRetry();
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 1:
                // The base step runs first and closes dialogs through the presenter, and only then
                // does the biometric login start.
                super.onComplete();
                LoginPresenter loginPresenter = (LoginPresenter) presenter2;
                loginPresenter.loginWithBiometric();
                break;
            default:
                super.onComplete();
        }
    }
}
