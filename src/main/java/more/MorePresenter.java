package more;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter of the "more" screen (MoreActivity); the screen's content is the more-menu sheet,
 * which has its own presenter.
 */
public interface MorePresenter extends BaseView {
}
