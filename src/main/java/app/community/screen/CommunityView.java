/*
 * View contract for the community presenter, adding nothing to BaseView2.
 */
package app.community.screen;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CommunityView extends BaseView2 {
}
