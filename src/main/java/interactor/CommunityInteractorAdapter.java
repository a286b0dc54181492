package interactor;

import app.community.terms.CommunityAcceptTermsView;

/**
 * Bound to the accept-new-terms screen on each resume (CommunityAcceptTermsPresenter).
 */
public final class CommunityInteractorAdapter implements CommunityInteractorPort {
    public CommunityAcceptTermsView view;
}
