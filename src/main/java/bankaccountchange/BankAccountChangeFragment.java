package bankaccountchange;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * The bank account screen of the direct debit flow. The hosting DirectDebitActivity copies its
 * flow flags into it before showing it.
 */
public final class BankAccountChangeFragment extends BaseFragment<BaseView> {

    public boolean registrationMode;
    public boolean fromCustomerDetails;
    public boolean paymentChoiceFlow;
    public boolean changeSettingsFlow;
}
