/*
 * Handles phone and email links for the campaign sheet by handing them to the sheet's activity to
 * dial or send mail. handleUrl returns true for either kind and false otherwise. The sheet view it
 * acts on arrives through showData.
 */
package coex.web;

import coex.url.CoExUrlUtils;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;

import app.common.NetworkStatus;

public final class CoExCampaignUrlPresenter implements CoExCampaignBottomSheetView {
    public final CoExUrlUtils coExUrlUtils;
    public CoExCampaignSheetView view;

    public CoExCampaignUrlPresenter(NetworkStatus networkUtils, CoExUrlUtils coexURLUtils) {
        this.coExUrlUtils = coexURLUtils;
    }

    /**
     * Phone is checked first, so a URL that counts as both is only dialed. If no view has been set
     * yet, a matching link is still reported as handled, but nothing is started.
     */
    public final boolean handleUrl(final String url, final boolean canHandle) {
        boolean canHandleLets = false;
        final boolean isPhoneLink = CoExUrlUtils.isPhoneLink(url);
        if (isPhoneLink) {
            final CoExCampaignSheetView phoneSheetView = this.view;
            if (phoneSheetView != null) {
                ((CoExCampaignBottomSheetFragment) phoneSheetView).getB2pActivity().dialPhone(url);
            }
            canHandleLets = true;
        }
        boolean canHandle2 = canHandleLets;
        if (canHandleLets) {
            return canHandle2;
        }
        final boolean bool = CoExUrlUtils.isEmailLink(url);
        canHandle2 = bool;
        if (bool) {
            final CoExCampaignSheetView sheetView = view;
            if (sheetView != null) {
                ((CoExCampaignBottomSheetFragment) sheetView).getB2pActivity().sendEmail(url);
            }
            canHandle2 = true;
        }
        return canHandle2 ;
    }

    /**
     * These BaseView callbacks are no-ops; getParams and getTracker report no params and no
     * tracking.
     */
    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void clearState() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void hideLoading() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onPauseView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void onResumeView() {
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void refresh() {
    }



    /**
     * Stores the sheet view that handleUrl uses. The cast throws ClassCastException for any other
     * type, while null clears the stored view.
     */
    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showData(Object viewAsCoExCampaignBottomSheetView) {
        view = (CoExCampaignSheetView) viewAsCoExCampaignBottomSheetView;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseView
    public void showError() {
    }
}
