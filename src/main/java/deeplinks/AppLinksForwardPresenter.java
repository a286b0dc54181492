package deeplinks;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter of the screen that receives app links (AppLinksForwardActivity).
 */
public interface AppLinksForwardPresenter extends BaseView {
}
