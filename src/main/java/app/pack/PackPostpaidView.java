/*
 * View type for the postpaid pack screen, adding nothing to BaseView2.
 */
package app.pack;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface PackPostpaidView extends BaseView2 {
}
