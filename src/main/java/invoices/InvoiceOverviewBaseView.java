package invoices;

/**
 * View side shared by the invoice overview screens.
 */
public interface InvoiceOverviewBaseView {
}
