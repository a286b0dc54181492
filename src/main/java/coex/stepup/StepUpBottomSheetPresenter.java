/*
 * Presenter contract for the step-up bottom sheet, adding nothing to BasePresenter.
 */
package coex.stepup;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface StepUpBottomSheetPresenter extends BasePresenter {
}
