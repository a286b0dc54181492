/*
 * Receives the tariff page result for PrepaidHomeScreenPresenter through the Box7ResultHandler
 * hooks. On success it stores the model and server time on the presenter, sets moeChecked and
 * forwards the original timestamp and forceRefresh to onMoeUpdateDone. Each error hook shows one
 * kind of dialog with a PrepaidDialogCallback holding its own code from 0 to 6; a button click
 * then runs proceed, which clears inProgress and calls loadContent with the same forceRefresh.
 */
package app.homescreen;

import timber.log.Timber;

import app.box7error.Box7ResultHandler;
import app.box7error.DialogAction;
import result.Box7Result;
import app.home.HomePresenter2;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;

public final class PrepaidTariffLoadCallback extends Box7ResultHandler {
    public final PrepaidHomeScreenPresenter presenter;
    public final boolean forceRefresh;
    public final long timestamp;
    public final boolean showLoading;

    public PrepaidTariffLoadCallback(PrepaidHomeScreenPresenter prepaidHomeScreenPresenter, BaseView2 baseView, DialogAction dialogAction, boolean forceRefresh, long timestamp, boolean showLoading) {
        super(baseView, dialogAction);
        this.presenter = prepaidHomeScreenPresenter;
        this.forceRefresh = forceRefresh;
        this.timestamp = timestamp;
        this.showLoading = showLoading;
    }

    @Override // app.box7error.Box7ResultHandler
    public boolean canRetry() {
        HomePresenter2 presenter = this.presenter;
        presenter.inProgress.set(false);
        return presenter.logoutDone.get();
    }

    @Override // app.box7error.Box7ResultHandler
    public boolean isBlocked() {
        // Blocking is reported exactly when the request was started with showLoading true.
        return showLoading;
    }

    @Override // app.box7error.Box7ResultHandler
    public boolean isLoginAware() {
        return true;
    }

    @Override // app.box7error.Box7ResultHandler
    public void onResumed() {
        presenter.onLoadFinished();
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleUnexpectedError(Box7Result box7Result) {
        // Codes by error: server 0, no internet 1, generic 2, unexpected 3, flight mode 4,
        // non-fatal 5, maintenance 6; code 6 hits the default branch of PrepaidDialogCallback, and
        // every code ends in proceed.
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 3);
        view.showInfoDialog(dialogCallback);
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleFlightMode() {
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 4);
        view.showConfirmDialog(dialogCallback);
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleMaintenance() {
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 6);
        view.showWarningDialog(dialogCallback);
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleNoInternet() {
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 1);
        view.showErrorInfo(dialogCallback);
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleNonFatal(Box7Result box7Result) {
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 5);
        view.showInfoDialog(dialogCallback);
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleServerError(Box7Result box7Result) {
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 0);
        view.showInfoDialog(dialogCallback);
    }

    @Override // app.box7error.Box7ResultHandler
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the result is not a PrepaidMyTariffPageModel.
        PrepaidMyTariffPageModel prepaidMyTariffPageModel = (PrepaidMyTariffPageModel) obj;
        Object[] args = new Object[0];
        Timber.d("entered.....refreshTariffData", args);
        PrepaidHomeScreenPresenter presenter = this.presenter;
        presenter.tariffModel = prepaidMyTariffPageModel;
        // serverTime and pendingRetry come from Box7ResultHandler; moeChecked is only one of the
        // three flags onMoeUpdateDone needs, so this success reveals the screen only if
        // emailCheckDone and moeSkipped are already set.
        presenter.loadStartTime = serverTime;
        presenter.moeChecked.set(true);
        if (pendingRetry) {
            presenter.subscriptionsLoaded.set(true);
        }
        boolean refresh = forceRefresh;
        presenter.onMoeUpdateDone(timestamp, refresh);
    }

    @Override // app.box7error.Box7ResultHandler
    public void proceed() {
        HomePresenter2 presenter = this.presenter;
        presenter.inProgress.set(false);
        presenter.loadContent(forceRefresh);
    }

    @Override // app.box7error.Box7ResultHandler
    public void handleGenericError() {
        PrepaidDialogCallback dialogCallback = new PrepaidDialogCallback(this, 2);
        view.showInfoDialog(dialogCallback);
    }
}
