package community.unblock;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * The ViewContract for CommunityUnblockDetailPresenter Presenters.
 */
public interface CommunityUnblockDetailView extends BaseView2 {
    /** The screen lets go of what it holds for its presenter. */
    void onDetach();
}
