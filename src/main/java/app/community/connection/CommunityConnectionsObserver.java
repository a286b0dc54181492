package app.community.connection;

import app.community.CommunityContentPresenter;
import app.community.CommunityContentView;
import app.errorhandling.ErrorHandlingPresenter;

import localization.Localizer;

/**
 * Result handler of removing a connection from the community list: on success the list is loaded
 * again, and a retry removes the same connection again. Errors are shown by the base handler.
 */
public final class CommunityConnectionsObserver extends ErrorHandlingPresenter {
    public final CommunityContentPresenter presenter;
    public final String relationshipId;

    public CommunityConnectionsObserver(CommunityContentPresenter presenter, String relationshipId,
                                        CommunityContentView view, Localizer localizer) {
        super(view, localizer, true);
        this.presenter = presenter;
        this.relationshipId = relationshipId;
    }

    @Override
    public final void onSuccess(Object data) {
        this.presenter.reloadConnections();
    }

    @Override
    public final void proceed() {
        this.presenter.removeConnection(this.relationshipId);
    }
}
