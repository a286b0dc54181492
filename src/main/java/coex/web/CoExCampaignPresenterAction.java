/*
 * Confirm callback for the no-internet dialog built by CoExCampaignPresenter. Type 0 retries
 * openCampaignBottomSheet; any other value passes the account overview URL to openWebView.
 */
package coex.web;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.campaign.CoExCampaignActivity;

public final class CoExCampaignPresenterAction implements B2PDialogCallback {
    public final CoExCampaignPresenter presenter;
    public final int type;


    public CoExCampaignPresenterAction(final CoExCampaignPresenter coExCampaignPresenter, final int i) {
        this.type = i;
        this.presenter = coExCampaignPresenter;
    }


    @Override // de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback
    public final void onConfirm() {
        CoExCampaignPresenter coExCampaignPresenter = presenter;
        switch (type) {
            case 0:
                // Retrying repeats the network check, so this may show the same dialog again.
                coExCampaignPresenter.openCampaignBottomSheet();
                return;
            default:
                // Both casts require the presenter's view to be a CoExCampaignActivity.
                String url = ((CoExCampaignActivity) coExCampaignPresenter.view).getAccountOverViewUrl();
                ((BaseDialogActivity) coExCampaignPresenter.view).openWebView(url, false);
                return;
        }
    }
}
