/*
 * Handles the result of refreshing the authorized subscriptions for the home presenter. On success
 * it stores the subscriptions and the email verification flag, may show a one-time fraud dialog,
 * and then calls onMoeUpdateDone with the saved timestamp and force flag. Each error kind shows a
 * dialog on the view, if one is attached, whose button calls proceed to clear inProgress and
 * reload content. It reads and writes the presenter's shared flags inProgress, logoutDone,
 * emailCheckDone and subscriptionsLoaded.
 */
package app.home;

import app.box7error.DialogAction;
import app.box7error.Box7ResultHandler;
import app.common.ActionDispatcher;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.IdentityModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;

import dialog.DialogIconType;

import io.Logger;
import io.Logging;

import result.Box7Result;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRefreshTask extends Box7ResultHandler {
    /**
     * forceUpdate and timestamp are passed unchanged to onMoeUpdateDone on success and to
     * loadContent on proceed.
     */
    public final boolean forceUpdate;
    public final HomePresenter2 presenter;
    public final long timestamp;
    public final boolean wasAuthorized;

    public SubscriptionRefreshTask(HomePresenter2 homePresenter, boolean z, long j, boolean z2, BaseView2 baseActivityCallback, DialogAction errorCallback) {
        super(baseActivityCallback, errorCallback);
        this.presenter = homePresenter;
        this.forceUpdate = z;
        this.timestamp = j;
        this.wasAuthorized = z2;
    }

    @Override
    public final boolean canRetry() {
        HomePresenter2 homePresenter = this.presenter;
        // Clears inProgress as a side effect before reporting whether logoutDone is set.
        homePresenter.inProgress.set(false);
        return homePresenter.logoutDone.get();
    }

    @Override
    public final boolean isBlocked() {
        return this.wasAuthorized;
    }

    @Override
    public final void onResumed() {
        this.presenter.onLoadFinished();
    }

    @Override
    public final void handleUnexpectedError(Box7Result box7Result) {
        Intrinsics.checkNotNullParameter(box7Result, "box7Result");
        // If the base handler's view is null, no dialog appears and nothing calls proceed, so
        // inProgress keeps whatever value it had.
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            box7ResultView.showInfoDialog(new DialogCallback(this, 1));
        }
    }

    @Override
    public final void handleFlightMode() {
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            // Flight mode uses a confirm dialog, maintenance a warning dialog and no internet an
            // error info view; the remaining cases use an info dialog. The indexes follow
            // DialogCallback's table.
            box7ResultView.showConfirmDialog(new DialogCallback(this, 3));
        }
    }

    @Override
    public final void handleMaintenance() {
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            box7ResultView.showWarningDialog(new DialogCallback(this, 4));
        }
    }

    @Override
    public final void handleNoInternet() {
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            box7ResultView.showErrorInfo(new DialogCallback(this, 2));
        }
    }

    @Override
    public final void handleNonFatal(Box7Result box7Result) {
        Intrinsics.checkNotNullParameter(box7Result, "box7Result");
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            box7ResultView.showInfoDialog(new DialogCallback(this, 5));
        }
    }

    @Override
    public final void handleServerError(Box7Result box7Result) {
        Intrinsics.checkNotNullParameter(box7Result, "box7Result");
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            box7ResultView.showInfoDialog(new DialogCallback(this, 6));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast accepts null. Every later read checks for null first, so a null result stores
        // false for verification and skips the fraud check.
        SubscriptionsAuthorized subscriptionsAuthorized = (SubscriptionsAuthorized) obj;
        Logger logger = Logging.logger;
        logger.info("entered.....refreshSubscriptionAuthorized");
        HomePresenter2 homePresenter = this.presenter;
        homePresenter.subscriptionsAuthorized = subscriptionsAuthorized;
        // True only when the status equals VERIFIED; any other status, or a null result, stores
        // false.
        homePresenter.getUserModel().setEmailVerificationStatusVerified(subscriptionsAuthorized != null && subscriptionsAuthorized.getEmailVerificationStatus() == SubscriptionsAuthorized.EmailVerificationStatusEnum.VERIFIED);
        homePresenter.emailCheckDone.set(true);
        // pendingRetry comes from the base handler. subscriptionsLoaded is set only when it is
        // true, while emailCheckDone is set on every success.
        if (this.pendingRetry) {
            homePresenter.subscriptionsLoaded.set(true);
        }
        logger.info("entered...");
        // flagged makes the fraud dialog appear at most once per presenter: the first FRAUD result
        // sets it and later results skip the check. getIdentity must be non-null whenever a result
        // is present.
        if (!homePresenter.flagged && subscriptionsAuthorized != null && subscriptionsAuthorized.getIdentity().getFraudStatus() == IdentityModel.FraudStatusEnum.FRAUD) {
            homePresenter.flagged = true;
            homePresenter.getB2pView().showIconDialog(R.string.b2plabel_subscription_identity_FRAUD_popup_title, R.string.b2plabel_subscription_identity_FRAUD_popup_text, new ActionDispatcher(4), 0, DialogIconType.FAILURE);
        }
        // Reached on every success, so loading continues whether or not the fraud dialog was
        // shown.
        homePresenter.onMoeUpdateDone(this.timestamp, this.forceUpdate);
    }

    @Override
    public final void proceed() {
        HomePresenter2 homePresenter = this.presenter;
        // Clears inProgress and then reloads with the force flag this task was created with.
        homePresenter.inProgress.set(false);
        homePresenter.loadContent(this.forceUpdate);
    }

    @Override
    public final void handleGenericError() {
        BaseView2 box7ResultView = this.view;
        if (box7ResultView != null) {
            box7ResultView.showInfoDialog(new DialogCallback(this, 0));
        }
    }
}
