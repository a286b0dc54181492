/*
 * Marker presenter type for the accepted-terms screen; it adds nothing to BasePresenter.
 */
package community.terms;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface CommunityAcceptedTermsPresenter extends BasePresenter {
}
