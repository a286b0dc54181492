/*
 * Static helpers without state, used by the invoice view holders. One fills the date and amount
 * labels, one turns a row's invoice into a download request, and one reaches the presenter through
 * the listener.
 */
package app.click;

import android.widget.TextView;

import de.symetix.mappecc.client.android.common.restclient.models.InvoiceDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.MoneyModel;

import java.text.NumberFormat;

import invoices.overview.VallaVioActivity;
import invoices.overview.VallaVioListener;
import invoices.overview.VallaVioPresenter;

/**
 * What the invoice rows share: showing an invoice's date and total, and reaching the screen's
 * presenter.
 */
final class InvoiceRows {

    private InvoiceRows() {
    }

    static void showInvoice(InvoiceDataModel invoice, TextView dateView, TextView amountView) {
        // A missing date leaves the label empty instead of showing a placeholder.
        dateView.setText(invoice.getInvoiceDate() == null ? "" : invoice.getInvoiceDate().toString("dd.MM.yyyy"));
        MoneyModel total = invoice.getInvoiceTotal();
        if (total == null || total.getAmount() == null) {
            amountView.setText("");
            return;
        }
        // Always exactly two fraction digits in the device locale. An amount of 12.5 in EUR shows
        // as "12.50 EUR" in an English locale and "12,50 EUR" in a German one. A missing currency
        // drops both the space and the suffix.
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String currency = total.getCurrency();
        amountView.setText(format.format(total.getAmount()) + (currency == null ? "" : " " + currency));
    }

    static void download(VallaVioListener listener, InvoiceDataModel invoice, String subscriptionId) {
        // A missing id or type is sent as an empty string rather than null.
        String documentId = invoice.getInvoiceId() == null ? "" : invoice.getInvoiceId();
        String documentType = invoice.getType() == null ? "" : invoice.getType().getValue();
        listener.downloadDocument(documentId, documentType, subscriptionId);
    }

    static VallaVioPresenter presenter(VallaVioListener listener) {
        // The listener has to be a VallaVioActivity whose presenter is a VallaVioPresenter, or
        // these casts throw.
        return (VallaVioPresenter) ((VallaVioActivity) listener).presenter;
    }
}
