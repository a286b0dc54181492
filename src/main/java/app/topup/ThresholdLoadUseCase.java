/*
 * Runs the two-step load that fills the recharge settings cards, one instance per step. Step 0
 * receives a subscription and starts step 1. Step 1 receives the top-up configuration, stores it
 * on the presenter and on settingsManager, binds the SMS and THRESHOLD cards, and shows the screen
 * again. Any step other than 0 is handled as step 1, and each step's proceed starts that same step
 * again with a fresh instance.
 */
package app.topup;

import app.recharge.RechargeType;

import android.view.View;

import ci.TopupSettingConfig;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;

import usecase.AccountUseCase;
import usecase.UseCaseExecutor;
import app.usecase.ServiceCall;

import io.Logger3;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;

public final class ThresholdLoadUseCase extends Box7ResultHandler {
    public final DirectDebitPresenter presenter;
    public final int step;

    public ThresholdLoadUseCase(final DirectDebitPresenter presenter, final DirectDebitView view, DialogAction dialogAction, int step) {
        super(view, dialogAction);
        this.step = step;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (step) {
            case 0: {
                SubscriptionModel subscriptionModel = (SubscriptionModel) result;
                Logger3.instance.log("entered...", new Object[0]);
                final ThresholdLoadUseCase useCase = new ThresholdLoadUseCase(presenter, presenter.view, DialogAction.CLOSE_USECASE, 1);
                // Step 1 is requested by building a ServiceCall from serviceCaller, seen as an
                // AccountUseCase, and the step-1 handler.
                new ServiceCall((AccountUseCase) presenter.serviceCaller, useCase);
                break;
            }
            default: {
                PrepaidTopupConfigurationModel topupConfig = (PrepaidTopupConfigurationModel) result;

                presenter.topupConfig = topupConfig;
                // The presenter and settingsManager hold the same configuration object before any
                // card is bound.
                presenter.settingsManager.topupConfig = topupConfig;

                ((BaseFragment) presenter.view).dismissDialogs();
                // A null configuration skips all binding, but the update and the reveal of
                // rootView after this block still run.
                if (presenter.topupConfig != null) {
                    TopupSettingConfig smsConfig = presenter.settingsManager.getConfig(RechargeType.SMS);
                    TopupSettingConfig thresholdConfig = presenter.settingsManager.getConfig(RechargeType.THRESHOLD);

                    // Each card is bound to its config's initialValue and marked available, or
                    // marked unavailable when getConfig returns null. The two cards are decided
                    // independently.
                    if (smsConfig != null) {
                        presenter.settingsController.bind(RechargeType.SMS, smsConfig.initialValue, smsConfig);
                        presenter.settingsController.setAvailable(RechargeType.SMS, true);
                    } else {
                        presenter.settingsController.setAvailable(RechargeType.SMS, false);
                    }
                    if (thresholdConfig != null) {
                        presenter.settingsController.bind(RechargeType.THRESHOLD, thresholdConfig.initialValue, thresholdConfig);
                        presenter.settingsController.setAvailable(RechargeType.THRESHOLD, true);
                    } else {
                        presenter.settingsController.setAvailable(RechargeType.THRESHOLD, false);
                    }
                }

                ((DirectDebitMethodFragment) presenter.view).scheduleUpdate(false);
                ((DirectDebitMethodFragment) presenter.view).rootView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final void proceed() {
        // Restarts this instance's step: step 0 through navigator again, any other step through a
        // new ServiceCall.
        switch (step) {
            case 0: {
                ThresholdLoadUseCase useCase = new ThresholdLoadUseCase(presenter, presenter.view, DialogAction.CLOSE_USECASE, 0);
                ((UseCaseExecutor) presenter.navigator).execute(useCase);
                break;
            }
            default: {
                ThresholdLoadUseCase useCase = new ThresholdLoadUseCase(presenter, presenter.view, DialogAction.CLOSE_USECASE, 1);
                new ServiceCall((AccountUseCase) presenter.serviceCaller, useCase);
                break;
            }
        }
    }
}
