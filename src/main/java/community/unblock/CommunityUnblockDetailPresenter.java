package community.unblock;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * The PresenterContract for CommunityUnblockDetailActivity views.
 */
public interface CommunityUnblockDetailPresenter extends BaseView {
}
