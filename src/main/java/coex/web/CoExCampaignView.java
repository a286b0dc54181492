package coex.web;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * CoEx Campaign View Interface.
 */
public interface CoExCampaignView extends BaseView2 {
    /** The campaign's data was loaded. */
    void onDataLoaded();
}
