/*
 * Marks the view type the postbox presenter drives, adding nothing to BaseView2.
 */
package postbox;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface PostboxView extends BaseView2 {
}
