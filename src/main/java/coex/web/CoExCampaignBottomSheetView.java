/*
 * Empty presenter contract for the campaign bottom sheet, adding nothing to BasePresenter.
 */
package coex.web;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface CoExCampaignBottomSheetView extends BasePresenter {
}
