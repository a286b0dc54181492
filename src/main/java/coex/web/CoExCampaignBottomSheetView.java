package coex.web;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface CoExCampaignBottomSheetView extends BaseView {
}
