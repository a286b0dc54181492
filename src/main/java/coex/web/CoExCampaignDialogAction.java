/*
 * Confirm callback for dialogs shown by CoExCampaignActivity, where type chooses the action. A
 * value of 0 asks the activity's presenter to open the campaign sheet; any other value passes the
 * account overview URL to openWebView.
 */
package coex.web;

import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback;
import de.symetix.mappecc.client.android.feature.coex.campaign.CoExCampaignActivity;

public final class CoExCampaignDialogAction implements B2PDialogCallback
{
    public final CoExCampaignActivity activity;
    public final int type;


    public CoExCampaignDialogAction(final CoExCampaignActivity activity, final int i) {
        this.type = i;
        this.activity = activity;
    }


    @Override // de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialogCallback
    public final void onConfirm() {
        CoExCampaignActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = CoExCampaignActivity.defaultResultCode;
                ((CoExCampaignPresenter) activity.presenter).openCampaignBottomSheet();
                return;
            default:
                int i2 = CoExCampaignActivity.defaultResultCode;
                String url = activity.getAccountOverViewUrl();
                activity.openWebView(url, false);
                return;
        }
    }
}
