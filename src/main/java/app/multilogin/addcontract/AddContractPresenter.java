/*
 * Presenter type for the add-contract screen; adds nothing to BaseView.
 */
package app.multilogin.addcontract;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface AddContractPresenter extends BaseView {
}
