/*
 * Decides how the campaign sheet is opened for CoExCampaignActivity. When offline, it shows a
 * no-internet dialog whose two actions retry or fall back to the account overview. When online and
 * the activity state is valid, it either creates and shows a new sheet carrying the intent's
 * campaign URL, or reuses a sheet already registered under the same tag and loads the URL in its
 * web view. The remaining BaseView members do nothing, return no params and disable tracking.
 */
package coex.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.feature.coex.campaign.CoExCampaignActivity;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

import app.common.NetworkStatus;

public final class CoExCampaignPresenter implements BaseView {
    public final CoExCampaignView view;
    public final NetworkStatus networkUtils;


    public CoExCampaignPresenter(
            NetworkStatus networkUtils,
            CoExCampaignView coExCampaignView
    )
    {
        this.networkUtils = networkUtils;
        this.view = coExCampaignView;
    }

    public final void openCampaignBottomSheet()
    {
        DialogFragment coExCampaignBottomSheetFragment;
        if (networkUtils.isNetworkConnected())
        {
            CoExCampaignView coExCampaignView = view;
            // An invalid activity state makes the call do nothing.
            if (!((CoExCampaignActivity) coExCampaignView).isStateInvalid())
            {
                // show() below uses the same tag, so a second call finds the first sheet instead
                // of stacking another.
                Fragment fragment = ((CoExCampaignActivity) coExCampaignView).getSupportFragmentManager().findFragmentByTag("BS_CampaignInputBottomSheet");
                if (fragment == null || !(fragment instanceof CoExCampaignBottomSheetFragment)) {
                    ((CoExCampaignActivity) coExCampaignView).campaignView = new CoExCampaignBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    String stringExtra = ((CoExCampaignActivity) coExCampaignView).getIntent().getStringExtra("campaign_url_raitt");
                    // A missing intent extra becomes an empty URL, which the fragment treats as
                    // nothing to load.
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    bundle.putString("campaignUrl", stringExtra);
                    Fragment fragment3 = ((CoExCampaignActivity) coExCampaignView).campaignView;
                    fragment3.setArguments(bundle);
                    coExCampaignBottomSheetFragment = ((CoExCampaignActivity) coExCampaignView).campaignView;
                } else {
                    String stringExtra2 = ((CoExCampaignActivity) coExCampaignView).getIntent().getStringExtra("campaign_url_raitt");
                    String url = stringExtra2 != null ? stringExtra2 : "";
                    ((CoExCampaignBottomSheetFragment) fragment).campaignUrl = url;
                    WebView webView = ((CoExCampaignBottomSheetFragment) fragment).getWebView();
                    webView.loadUrl(url);
                    return;
                }
                coExCampaignBottomSheetFragment.show(((CoExCampaignActivity) coExCampaignView).getSupportFragmentManager(), "BS_CampaignInputBottomSheet");
            }
        } else {
            ((BaseDialogActivity) view).showNoInternetDialog(
                    new CoExCampaignPresenterAction(this, 0),
                    new CoExCampaignPresenterAction(this, 1));
        }
    }

    @Override
    public void clearState() {
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onResumeView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showData(Object obj) {
    }

    @Override
    public void showError() {
    }
}
