package invoice;

import invoices.overview.VallaVioView;

/**
 * View of the postpaid invoice overview; it adds nothing to the shared overview view.
 */
public interface InvoiceOverviewView extends VallaVioView {
}
