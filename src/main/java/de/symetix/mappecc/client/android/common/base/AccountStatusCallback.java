package de.symetix.mappecc.client.android.common.base;

import app.box7error.Box7ResultHandler;
import box7error.DialogAction;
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
        final LoginAccountModel model = (LoginAccountModel) result;
        io.c_2.a.c("entered...");
        BaseActivityCallback activityCallback = this.view;
        xm.o_2.c(activityCallback);
        activityCallback.dismissDialogs();
        if (model != null) {
            LoginAccountModel.StatusEnum status = model.getStatus();
            LoginPresenter loginPresenter = this.presenter;
            if (status != LoginAccountModel.StatusEnum.NOT_REGISTERED) {
                loginPresenter.continueLogin();
            } else {
                io.c_2.a.c("#### start NotRegisteredFragment now...");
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
