/*
 * Marker view contract for the change-account-owner screen, adding nothing to BaseView2.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface ChangeAccountOwnerView extends BaseView2 {
}
