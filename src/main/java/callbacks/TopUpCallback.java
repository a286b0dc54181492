package callbacks;

import android.os.Bundle;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import app.topup.view.TopUpView;

import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoiceFragment;

import topupscreen.TopUpPresenter;

import usecase.AccountRepository;
import usecase.CloseAccountUseCase;

/**
 * Receives the top-up configuration that the top-up screen loads at start (bank flow) and opens
 * the choice of top-up methods; the bank card is offered when the configuration has an on-demand
 * (direct debit) top-up. A failed load closes the screen after its dialog; proceed loads again.
 */
public final class TopUpCallback extends Box7ResultHandler {
    public final TopUpPresenter presenter;
    public final int kind;

    public TopUpCallback(TopUpPresenter presenter, TopUpView view, int kind) {
        super(view, DialogAction.CLOSE_USECASE);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        TopUpView topUpView = presenter.view;
        topUpView.hideProgress();
        PrepaidTopupConfigurationModel configuration = (PrepaidTopupConfigurationModel) data;
        boolean directDebit = configuration != null && configuration.getOnDemand() != null;
        TopUpChoiceFragment fragment = new TopUpChoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("directDebit", directDebit);
        fragment.setArguments(bundle);
        ((TopUpActivity) topUpView).showFragment(fragment);
    }

    @Override
    public void proceed() {
        presenter.view.showProgressDialog();
        AccountRepository repository = (AccountRepository) presenter.repository;
        new CloseAccountUseCase(repository, new TopUpCallback(presenter, presenter.view, kind), repository.executor, repository.scheduler, 0);
    }
}
