package repository;

/**
 * Invoices of the signed-in subscription as the invoice overview receives them.
 */
public interface InvoiceRepository {
}
