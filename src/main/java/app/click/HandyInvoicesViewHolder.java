/*
 * Binds an InvoiceItem to three text views. It shares the date and total formatting with the plain
 * invoice row through InvoiceRows, and attaches a click that downloads the document under the
 * row's subscription id.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;

import invoices.overview.VallaVioListener;

import items.InvoiceItem;
import items.ListItem;

import localization.Localizer;

/**
 * A handy bill row: the subscription it belongs to, its date and total. Tapping it downloads the
 * bill for that subscription.
 */
public final class HandyInvoicesViewHolder extends BaseViewHolder {
    public final VallaVioListener listener;
    public final Localizer localizer;
    public final TextView subscriptionView;
    public final TextView dateView;
    public final TextView amountView;

    public HandyInvoicesViewHolder(View itemView, VallaVioListener listener, Localizer localizer) {
        super(itemView);
        this.listener = listener;
        this.localizer = localizer;
        this.subscriptionView = itemView.findViewById(R.id.tv_invoice_subscription);
        this.dateView = itemView.findViewById(R.id.tv_invoice_date);
        this.amountView = itemView.findViewById(R.id.tv_invoice_amount);
    }

    @Override
    public final void bind(ListItem item) {
        final InvoiceItem invoiceItem = (InvoiceItem) item;
        // A missing subscription or a missing id becomes an empty string. It shows as a blank
        // label and is passed to the download unchanged.
        final String subscriptionId = invoiceItem.subscription != null && invoiceItem.subscription.getSubscriptionId() != null
                ? invoiceItem.subscription.getSubscriptionId() : "";
        subscriptionView.setText(subscriptionId);
        InvoiceRows.showInvoice(invoiceItem.invoice, dateView, amountView);
        // The listener is replaced on every bind and captures the final local id, so a tap uses
        // the same value the label shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceRows.download(listener, invoiceItem.invoice, subscriptionId);
            }
        });
    }
}
