package invoiceitems;

import de.symetix.mappecc.client.android.ayyildiz.R;

import items.ListItem;

/**
 * The row of the invoice overview that sets up the dedicated bill: whether it is saved as on,
 * whether the choice differs from the saved one, and whether a direct debit is registered.
 */
public final class InvoiceActionItem extends ListItem {

    public final boolean dedicatedBillSaved;
    public final boolean changed;
    public final boolean directDebitRegistered;

    public InvoiceActionItem(boolean dedicatedBillSaved, boolean changed, boolean directDebitRegistered) {
        this.dedicatedBillSaved = dedicatedBillSaved;
        this.changed = changed;
        this.directDebitRegistered = directDebitRegistered;
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_create_state_invoice_overview;
    }
}
