package coex;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the CoEx campaign screen (CoExCampaignActivity).
 */
public interface CoExCampaignView extends BaseView2 {
    /** The campaign's data was loaded. */
    void onDataLoaded();
}
