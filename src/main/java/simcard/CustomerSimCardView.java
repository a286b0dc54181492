/*
 * View interface for the SIM card screen; adds nothing to BaseView2.
 */
package simcard;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CustomerSimCardView extends BaseView2 {
}
