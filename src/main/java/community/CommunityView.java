package community;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Contract for the view of the community screen
 */

public interface CommunityView extends BaseView2 {
}
