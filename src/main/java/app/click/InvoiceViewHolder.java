/*
 * Binds an InvoiceItem's date and total through InvoiceRows and sets a click that requests the
 * invoice's document.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import invoices.overview.VallaVioListener;

import items.InvoiceItem;
import items.ListItem;

/**
 * An invoice row: date and total. Tapping it downloads and opens the invoice document.
 */
public final class InvoiceViewHolder extends BaseViewHolder {
    public final VallaVioListener listener;
    public final TextView dateView;
    public final TextView amountView;

    public InvoiceViewHolder(View itemView, VallaVioListener listener) {
        super(itemView);
        this.listener = listener;
        this.dateView = itemView.findViewById(R.id.tv_invoice_date);
        this.amountView = itemView.findViewById(R.id.tv_invoice_amount);
    }

    @Override
    public final void bind(ListItem item) {
        final InvoiceItem invoiceItem = (InvoiceItem) item;
        InvoiceRows.showInvoice(invoiceItem.invoice, dateView, amountView);
        // Replaced on every bind, so a recycled row downloads the invoice it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty subscription id, whereas the handy bill row sends the
                // subscription of its bill.
                InvoiceRows.download(listener, invoiceItem.invoice, "");
            }
        });
    }
}
