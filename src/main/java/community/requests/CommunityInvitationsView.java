/*
 * Marker view type for the invitations screen, adding nothing to BaseView2.
 */
package community.requests;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CommunityInvitationsView extends BaseView2 {
}
