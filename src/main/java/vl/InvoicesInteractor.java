package vl;

/**
 * Loads the invoices shown on the postpaid home screen.
 */
public interface InvoicesInteractor {
}
