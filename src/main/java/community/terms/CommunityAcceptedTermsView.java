/*
 * Marker view type for the accepted-terms screen; it adds nothing to BaseView2.
 */
package community.terms;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface CommunityAcceptedTermsView extends BaseView2 {
}
