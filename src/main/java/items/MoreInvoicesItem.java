package items;

import de.symetix.mappecc.client.android.ayyildiz.R;


/** The button that shows more invoices. */
public final class MoreInvoicesItem extends ListItem {

    public MoreInvoicesItem() {
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_more_button_invoice_overview;
    }
}
