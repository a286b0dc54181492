package items;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.restclient.models.InvoiceDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;

/**
 * One invoice row: a regular invoice or a device (handy) bill, with the subscription it belongs to
 * for device bills.
 */
public final class InvoiceItem extends ListItem {

    public final InvoiceDataModel invoice;
    public SubscriptionModel subscription;

    public InvoiceItem(InvoiceDataModel invoice) {
        this.invoice = invoice;
    }

    public boolean isHandyBill() {
        return invoice != null && invoice.getType() == InvoiceDataModel.TypeEnum.HANDY_BILL;
    }

    public boolean isInvoice() {
        return invoice != null && !isHandyBill();
    }

    @Override
    public int getViewType() {
        return isHandyBill() ? R.layout.view_holder_handy_invoices_overview : R.layout.view_holder_invoice_invoice_overview;
    }
}
