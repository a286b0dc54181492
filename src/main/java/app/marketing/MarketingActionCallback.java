/*
 * Dialog callback for the marketing popup, reaching the view and login preferences through the
 * presenter it holds. Accepting closes the popup fragment and then shows the postpaid action for
 * postpaid tariffs or dismisses the popup otherwise. Declining only closes the fragment.
 */
package app.marketing;

import timber.log.Timber;

import dialog.InfoDialogListener;

import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;

public final class MarketingActionCallback implements InfoDialogListener {

    public final MarketingPresenter popup;

    public MarketingActionCallback(MarketingPresenter marketingPresenter) {
        this.popup = marketingPresenter;
    }

    @Override
    public final void onAccept() {
        Timber.d("entered...", new Object[0]);
        MarketingPresenter marketingPresenter = popup;
        ((MarketingPopupFragment) marketingPresenter.getMarketingView()).dismissAllowingStateLoss();
        // Same closing steps as the empty-action branch of MarketingPresenter.handleButtonText.
        if (marketingPresenter.loginPreferences.isTariffType(SubscriptionCoreModel.TariffTypeEnum.POSTPAID)) {
            marketingPresenter.getMarketingView().showPostpaidAction();
        } else {
            marketingPresenter.getMarketingView().dismissPopup();
        }
    }

    @Override
    public final void onDecline() {
        Timber.d("entered...", new Object[0]);
        ((MarketingPopupFragment) this.popup.getMarketingView()).dismissAllowingStateLoss();
    }
}
