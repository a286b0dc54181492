/*
 * Adds nothing to BaseView2; DirectDebitPresenter casts instances to DirectDebitMethodFragment and
 * BaseFragment.
 */
package app.topup;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface DirectDebitView extends BaseView2 {
}
