package invoiceitems;

import de.symetix.mappecc.client.android.ayyildiz.R;

import items.ListItem;

/** The header area at the top of the invoice overview. */
public final class InvoiceHeaderItem extends ListItem {

    public InvoiceHeaderItem() {
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_header_area_invoice_overview;
    }
}
