package community;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter contract of the community multi-login screen; adds nothing to BaseView.
 */
public interface CommunityFragmentPresenter extends BaseView {
}
