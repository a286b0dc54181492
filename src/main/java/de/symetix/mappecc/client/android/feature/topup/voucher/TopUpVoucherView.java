/*
 * View type for the voucher top-up screen; it adds nothing to BaseView2.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface TopUpVoucherView extends BaseView2 {


}
