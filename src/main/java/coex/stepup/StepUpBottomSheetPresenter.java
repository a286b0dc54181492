package coex.stepup;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface StepUpBottomSheetPresenter extends BaseView {
}
