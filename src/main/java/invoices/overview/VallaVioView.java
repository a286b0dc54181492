/*
 * Screen contract for the invoice overview; it adds nothing to BaseView2.
 */
package invoices.overview;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface VallaVioView extends BaseView2 {
}
