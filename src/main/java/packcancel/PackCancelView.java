package packcancel;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the pack cancel screen (PackCancelFragment).
 */
public interface PackCancelView extends BaseView2 {
}
