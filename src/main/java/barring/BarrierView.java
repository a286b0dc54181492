package barring;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the third-party barring screen (BarrierActivity).
 */
public interface BarrierView extends BaseView2 {
}
