package app.customer.personaldata;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the change-address screens (ChangeAddressActivity, AlternativePayerActivity).
 */
public interface ChangeAddressView extends BaseView2 {
}
