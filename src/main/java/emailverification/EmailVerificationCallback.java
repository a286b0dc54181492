package emailverification;

import app.box7error.Box7ResultHandler;
import app.home.HomePresenter2;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import result.Box7Result;

/**
 * Answer of the email token verification started on the home screen. Either way the token is
 * used up; on success the email counts as verified and the home screen loads, a refused token
 * shows the verification error.
 */
public final class EmailVerificationCallback extends Box7ResultHandler {
    public final HomePresenter2 presenter;
    public final String token;

    public EmailVerificationCallback(HomePresenter2 presenter, String token, BaseView2 view) {
        super(view);
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    public final void onSuccess(Object data) {
        presenter.getUserModel().setEmailVerificationToken(null);
        presenter.getUserModel().setEmailVerificationStatusVerified(true);
        presenter.onViewReady();
    }

    @Override
    public final void handleNonFatal(Box7Result result) {
        refused();
    }

    @Override
    public final void handleServerError(Box7Result result) {
        refused();
    }

    private void refused() {
        presenter.getUserModel().setEmailVerificationToken(null);
        if (view != null) {
            view.hideProgress();
        }
        presenter.showVerifyEmailError();
    }

    @Override
    public final void proceed() {
        presenter.verifyEmailToken(token);
    }
}
