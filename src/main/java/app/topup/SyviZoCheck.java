/*
 * Handles the customer record that opens the recharge settings load. If the SyviZoChecker finds
 * ACCOUNT_UPDATE_RECHARGE_OPTIONS among the customer's use cases, the settings stay hidden and a
 * hotline dialog is shown. Otherwise the presenter's navigator runs ThresholdLoadUseCase at step
 * 0. proceed shows progress and runs the same check again with a fresh instance.
 */
package app.topup;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.CallbackDispatcher;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;

import usecase.UseCaseExecutor;
import usecase.UseCaseRunner;

import syvizo.SyviZoChecker;

import io.Logger3;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

public final class SyviZoCheck extends Box7ResultHandler {
    public final DirectDebitPresenter presenter;

    public SyviZoCheck(final DirectDebitPresenter presenter, final DirectDebitView custom, DialogAction dialogAction) {
        super(custom, dialogAction);
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        CustomerModel result = (CustomerModel) data;
        Logger3.instance.log("entered...", new Object[0]);

        SyviZoModel.UseCaseEnum[] forbiddenIfContains = new SyviZoModel.UseCaseEnum[]{SyviZoModel.UseCaseEnum.ACCOUNT_UPDATE_RECHARGE_OPTIONS};
        boolean syviZo = new SyviZoChecker(result).containsAnyUseCase(forbiddenIfContains);
        // rootView is already hidden from onPauseView, and hiding it again keeps the settings out
        // of view behind the dialog. On the other branch, showing it is left to
        // ThresholdLoadUseCase.
        if (syviZo) {
            ((DirectDebitMethodFragment) presenter.view).rootView.setVisibility(View.GONE);
            presenter.contactHotlineHelper.showHotlineDialog(presenter.view,
                    R.string.b2plabel_dialog_advice,
                    R.string.b2perror_syvizo_paymentData_text,
                    new CallbackDispatcher(13, presenter.view));
        } else {
            ((UseCaseExecutor) presenter.navigator).execute(new ThresholdLoadUseCase(presenter, presenter.view, DialogAction.CLOSE_USECASE, 0));
        }
    }

    @Override
    public final void proceed() {
        ((BaseFragment) presenter.view).showProgress();
        // A new instance with the same presenter, view and CLOSE_USECASE, rather than reusing this
        // one.
        SyviZoCheck useCase = new SyviZoCheck(presenter, presenter.view, DialogAction.CLOSE_USECASE);

        ((UseCaseRunner) presenter.useCaseRunnerProvider).runUseCase(useCase);
    }
}
