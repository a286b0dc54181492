package vallavio;

import invoices.overview.VallaVioView;

/**
 * Marker interface that adds nothing to VallaVioView.
 */
public interface VallaVioScreen extends VallaVioView, invoices.InvoiceOverviewBaseView
{
}
