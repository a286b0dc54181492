package items;

import de.symetix.mappecc.client.android.ayyildiz.R;

/** The sub-header above the invoices. */
public final class InvoiceHeaderItem extends ListItem {

    /** Whether there are entries below this header. */
    public final boolean hasEntries;

    public InvoiceHeaderItem(boolean hasEntries) {
        this.hasEntries = hasEntries;
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_sub_header_invoice_overview;
    }
}
