/*
 * Interface extending BaseView with no members of its own; the fragment's presenter is cast
 * through it to CommunityInvitationsPresenter2 to reach the invitation logic.
 */
package community.requests;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface CommunityInvitationsPresenter extends BaseView {
}
