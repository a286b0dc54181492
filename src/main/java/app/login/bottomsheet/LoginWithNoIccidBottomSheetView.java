package app.login.bottomsheet;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

/**
 * Presenter contract for the sheet. It adds no members to BasePresenter (the sheet drives it through B2PPresenter).
 */
public interface LoginWithNoIccidBottomSheetView extends BasePresenter {
}
