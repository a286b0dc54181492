package sytaza;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View contract for the active-connection detail screen.
 */
public interface SytaZaView extends BaseView2 {
    /** The screen lets go of what it holds for its presenter. */
    void onDetach();
}
