/*
 * Handles the answer to the login-account request that LoginPresenter.loadLoginAccounts starts. It
 * closes open dialogs, then resumes the login through the presenter, stops at the not-registered
 * state, or offers a dialog action when no model came back. proceed sends the same request again.
 */
package de.symetix.mappecc.client.android.common.base;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import de.symetix.mappecc.client.android.common.restclient.models.LoginAccountModel;
import app.permission.Dispatcher2;
import app.customer.personaldata.PersonalAreaView;

public final class AccountStatusCallback extends Box7ResultHandler {
    public final LoginPresenter presenter;

    public AccountStatusCallback(LoginPresenter presenter, PersonalAreaView view, DialogAction dialogAction) {
        super(view, dialogAction);
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result arrives untyped, so a non-null value of any other type throws
        // ClassCastException here.
        final LoginAccountModel model = (LoginAccountModel) result;
        Timber.d("entered...");
        BaseView2 activityCallback = this.view;
        // view comes from the superclass, and a null view fails here before any dialog is touched.
        Intrinsics.checkNotNull(activityCallback);
        activityCallback.dismissDialogs();
        if (model != null) {
            LoginAccountModel.StatusEnum status = model.getStatus();
            LoginPresenter loginPresenter = this.presenter;
            // Every status except NOT_REGISTERED resumes the login with the flags stored by
            // tryLogin, and a null status does too.
            if (status != LoginAccountModel.StatusEnum.NOT_REGISTERED) {
                loginPresenter.continueLogin();
            } else {
                Timber.d("#### start NotRegisteredFragment now...");
                // In the not-registered case the presenter's view only hides its loading, and the
                // login does not go on.
                PersonalAreaView melmeVanView = loginPresenter.melmeVanView;
                melmeVanView.hideLoading2();
            }
        } else {
            activityCallback.showDialogAction(new Dispatcher2(5, this));
        }
    }

    @Override
    public final void proceed() {
        presenter.loadLoginAccounts();
    }
}
