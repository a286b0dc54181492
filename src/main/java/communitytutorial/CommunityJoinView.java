package communitytutorial;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the community join screen (CommunityJoinFragment).
 */
public interface CommunityJoinView extends BaseView2 {
}
