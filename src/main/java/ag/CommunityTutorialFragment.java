package ag;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Tutorial page of community multi-login (CommunityMultiLoginTutorialActivity with the tutorial
 * navigation value): a text page, no presenter.
 */
public final class CommunityTutorialFragment extends BaseFragment<Object> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_multilogin_tutorial;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_community_multilogin_title;
    }
}
