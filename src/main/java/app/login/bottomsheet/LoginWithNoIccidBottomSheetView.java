package app.login.bottomsheet;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter contract for the sheet. It adds no members to BaseView.
 */
public interface LoginWithNoIccidBottomSheetView extends BaseView {
}
