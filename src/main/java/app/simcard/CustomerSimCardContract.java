/*
 * Contract for the SIM card presenter, adding nothing beyond BaseView.
 */
package app.simcard;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface CustomerSimCardContract  extends BaseView {

}
