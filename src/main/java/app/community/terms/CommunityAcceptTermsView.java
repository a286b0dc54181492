/*
 * Marker view type for accepting new community terms; it adds no members.
 */
package app.community.terms;

import community.CommunityView;

public interface CommunityAcceptTermsView extends CommunityView {
}
