package seldator;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter interface for contact access
 * <p>
 * Look into the {@link SeldaTorPresenterImpl} for the implementation
 */
public interface SeldaTorPresenter extends BaseView {
}
