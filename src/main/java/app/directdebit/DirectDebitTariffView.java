package app.directdebit;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/** Screen with a direct debit entry that is shown only when the tariff allows the registration. */
public interface DirectDebitTariffView extends BaseView2 {

    void showDirectDebit(boolean enabled);
}
