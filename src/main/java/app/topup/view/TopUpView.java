/*
 * Marker interface adding no members to BaseView2.
 */
package app.topup.view;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface TopUpView extends BaseView2 {
}
