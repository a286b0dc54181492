package sytaza;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View contract for the active-connection detail screen; adds nothing to BaseView2.
 */
public interface SytaZaView extends BaseView2 {

}
