package community.terms;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * It declares no methods of its own; the fragment implements it so the presenter can hold it.
 */
public interface CommunityAcceptedTermsView extends BaseView {
}
