/*
 * Marker view contract for TelviRa screens, adding nothing to BaseView2.
 */
package telvira;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface TelviRaView extends BaseView2 {
}
