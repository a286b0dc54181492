/*
 * Adds no members to InvoiceOverviewBaseView and only names a narrower view type.
 */
package vallavio;

import invoices.InvoiceOverviewBaseView;

public interface VallaVioView extends InvoiceOverviewBaseView {}
