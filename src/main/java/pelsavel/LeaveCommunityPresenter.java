/*
 * Presenter contract for the leave-community screen; it adds nothing to BasePresenter.
 */
package pelsavel;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface LeaveCommunityPresenter extends BasePresenter {
}
