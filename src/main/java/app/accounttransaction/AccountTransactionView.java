/*
 * Marker interface for the account transaction screen, adding nothing to BaseView2.
 */
package app.accounttransaction;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public abstract interface AccountTransactionView extends BaseView2
{
}
