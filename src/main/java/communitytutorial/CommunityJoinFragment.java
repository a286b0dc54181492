package communitytutorial;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Community join screen, shown in the community activity (CommunityActivity2), whose error
 * dialogs it uses.
 */
public final class CommunityJoinFragment extends BaseFragment<CommunityJoinTarget> implements CommunityJoinView {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_community_join;
    }
}
