package items;

import de.symetix.mappecc.client.android.ayyildiz.R;


/** The row shown when there are no invoices. */
public final class EmptyInvoicesItem extends ListItem {

    public EmptyInvoicesItem() {
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_empty_invoices;
    }
}
