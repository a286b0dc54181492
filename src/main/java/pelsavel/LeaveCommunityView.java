/*
 * View contract for the leave-community screen; it adds nothing to BaseView2.
 */
package pelsavel;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface LeaveCommunityView extends BaseView2 {
}
