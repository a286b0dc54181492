/*
 * View type for the community screen, adding nothing to BaseView2.
 */
package app.community;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CommunityContentView extends BaseView2 {
}
