package repository;

/**
 * Invoices and the invoice-related top-up settings of the signed-in subscription. The calls go
 * through InvoiceOverviewRepositoryImpl.
 */
public interface BillRepository {
}
