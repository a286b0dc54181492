/*
 * Presenter type for the registration bottom sheet, adding nothing to BasePresenter.
 */
package app.melmevan;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface NotRegisteredPresenter extends BasePresenter {
}
