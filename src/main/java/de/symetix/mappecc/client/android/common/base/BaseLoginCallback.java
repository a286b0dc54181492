/*
 * Forwards login steps to the screen and to the presenter. View-side steps first close open
 * dialogs and then change the screen, while errors and completion go to the presenter. The view
 * must also be a BaseDialogActivity, since most handlers cast it. LoginCallback extends this class
 * and replaces onError, onRetry and onComplete.
 */
package de.symetix.mappecc.client.android.common.base;

import kotlin.jvm.internal.Intrinsics;

import loginflow.LoginStepListener;
import app.permission.Dispatcher2;
import app.customer.personaldata.PersonalAreaView;

public class BaseLoginCallback implements LoginStepListener {
    public final PersonalAreaView view;
    public final BaseLoginPresenter presenter;

    public BaseLoginCallback(PersonalAreaView accountOverviewView, BaseLoginPresenter loginPresenter) {
        // Both parameters are checked up front, so a null fails at construction rather than inside
        // a later callback.
        Intrinsics.checkNotNullParameter(accountOverviewView, "accountOverviewView");
        Intrinsics.checkNotNullParameter(loginPresenter, "melmeVanPresenter");
        view = accountOverviewView;
        presenter = loginPresenter;
    }

    @Override
    public final void onNetworkError() {
        PersonalAreaView personalAreaView = view;
        ((BaseDialogActivity) personalAreaView).dismissDialogs();
        ((BaseDialogActivity) personalAreaView).showNetworkError();
    }

    @Override
    public final void onRemoveRequested() {
        BaseDialogActivity activity = (BaseDialogActivity) this.view;
        activity.dismissDialogs();
        // Open dialogs are closed before the remove action is shown, the same order that each
        // view-side handler here keeps.
        activity.removeDialogAction(new Dispatcher2(4, this));
    }

    @Override
    public final void onClose() {
        PersonalAreaView personalAreaView = view;
        ((BaseDialogActivity) personalAreaView).dismissDialogs();
        ((BaseDialogActivity) personalAreaView).clearBackStack();
    }

    @Override
    public void onRetry() {
        PersonalAreaView personalAreaView = view;
        BaseDialogActivity activity = (BaseDialogActivity) personalAreaView;
        activity.dismissDialogs();
        personalAreaView.showRetry();
        personalAreaView.showCustomerInfo();
    }

    @Override
    public void onError(int errorCode) {
        // The error code is passed on unchanged, and LoginPresenter, for one, handles negative
        // codes apart from the rest.
        presenter.handleLoginFailure(errorCode);
    }

    @Override
    public void onComplete() {
        // Completion reaches the presenter as onLoginCancelled, which in LoginPresenter closes
        // dialogs, goes back and reports success to the view.
        presenter.onLoginCancelled();
    }

    @Override
    public final void onPrompt() {
        PersonalAreaView personalAreaView = view;
        ((BaseDialogActivity) personalAreaView).dismissDialogs();
        personalAreaView.showContactInfo();
    }
}
