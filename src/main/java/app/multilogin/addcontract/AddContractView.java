/*
 * View type for the add-contract screen; adds nothing to BaseView2.
 */
package app.multilogin.addcontract;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface AddContractView extends BaseView2 {
}
