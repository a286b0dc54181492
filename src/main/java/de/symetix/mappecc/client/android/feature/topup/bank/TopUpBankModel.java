/*
 * Presenter-side state for the bank top-up screen: the fragment (set through showData), the list
 * of deposit cards and the chosen amount. onPauseView starts the loading chain: it shows progress,
 * disables next and runs a mode-1 TopUpBankPresenter through the repository. TopUpBankPresenter
 * and DepositTouchListener then read and write its fields.
 */
package de.symetix.mappecc.client.android.feature.topup.bank;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;

import app.deposit.DepositSelectorView;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import localization.Localizer;

import topupviews.TopUpBankView;

import tracking.TrackingEvent2;

import repository.AccountUseCaseRegistry;
import repository.SubscriptionsAuthorizedRepository;
import usecase.UseCaseRunner;

public final class TopUpBankModel implements BaseView {
    public final Localizer localizer;

    public final SubscriptionsAuthorizedRepository repository;

    public final AccountUseCaseRegistry registry;

    /**
     * Null until a card is touched. If it is still null when next is pressed, the presenter shows
     * a dialog instead of the overview.
     */
    public MoneyModel selectedAmount;

    /**
     * Replaced by a new list each time the deposit cards are built.
     */
    public Collection<DepositSelectorView> deposits;

    public TopUpBankView view;

    public TopUpBankModel(Localizer localize, SubscriptionsAuthorizedRepository repository, AccountUseCaseRegistry registry) {
        this.localizer = localize;
        this.repository = repository;
        this.registry = registry;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void onPauseView() {
        ((BaseFragment) this.view).showProgressDialog();
        ((TopUpBankFragment) this.view).nextButton.setEnabled(false);
        TopUpBankPresenter presenter = new TopUpBankPresenter(this, this.view);
        ((UseCaseRunner) this.repository).execute(presenter);
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final Map<Object, Object> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showData(Object data) {
        // Must be the TopUpBankFragment, because onPauseView and TopUpBankPresenter cast this view
        // to it.
        this.view = (TopUpBankView) data;
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showError() {
    }
}
