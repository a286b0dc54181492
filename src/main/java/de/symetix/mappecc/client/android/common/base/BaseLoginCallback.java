package de.symetix.mappecc.client.android.common.base;

import kotlin.jvm.internal.Intrinsics;

import melmevan.MelmeVanCallback;
import app.permission.Dispatcher2;
import app.customer.personaldata.PersonalAreaView;

public class BaseLoginCallback implements MelmeVanCallback {
    public final PersonalAreaView view;
    public final BaseLoginPresenter presenter;

    public BaseLoginCallback(PersonalAreaView accountOverviewView, BaseLoginPresenter loginPresenter) {
        Intrinsics.checkNotNullParameter(accountOverviewView, "accountOverviewView");
        Intrinsics.checkNotNullParameter(loginPresenter, "melmeVanPresenter");
        view = accountOverviewView;
        presenter = loginPresenter;
    }

    @Override
    public final void onNoNetwork() {
        PersonalAreaView personalAreaView = view;
        ((BaseDialogActivity) personalAreaView).dismissDialogs();
        ((BaseDialogActivity) personalAreaView).showNetworkError();
    }

    @Override
    public final void onDialogCancel() {
        BaseDialogActivity activity = (BaseDialogActivity) this.view;
        activity.dismissDialogs();
        activity.removeDialogAction(new Dispatcher2(4, this));
    }

    @Override
    public final void onAuthReset() {
        PersonalAreaView personalAreaView = view;
        ((BaseDialogActivity) personalAreaView).dismissDialogs();
        ((BaseDialogActivity) personalAreaView).clearBackStack();
    }

    @Override
    public void onLoadFailed() {
        PersonalAreaView personalAreaView = view;
        BaseDialogActivity activity = (BaseDialogActivity) personalAreaView;
        activity.dismissDialogs();
        personalAreaView.showRetry();
        personalAreaView.showCustomerInfo();
    }

    @Override
    public void onLoginFailure(int errorCode) {
        presenter.handleLoginFailure(errorCode);
    }

    @Override
    public void onLoginCancelled() {
        presenter.onLoginCancelled();
    }

    @Override
    public final void onContactInfo() {
        PersonalAreaView personalAreaView = view;
        ((BaseDialogActivity) personalAreaView).dismissDialogs();
        personalAreaView.showContactInfo();
    }
}
