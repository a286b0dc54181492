package app.communityaction;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of a community action (see CommunityActionPresenter); adds nothing to BaseView2.
 */
public interface CommunityActionView extends BaseView2 {
}
