/*
 * Marker presenter type for the More bottom sheet, adding nothing to BasePresenter.
 */
package app.more;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface MoreContentPresenter extends BasePresenter {

}
