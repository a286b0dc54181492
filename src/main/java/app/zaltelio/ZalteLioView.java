/*
 * Marker view interface for this screen; it adds nothing to BaseView2.
 */
package app.zaltelio;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface ZalteLioView extends BaseView2 {
}
