/*
 * Loads the community terms the user has accepted and reports progress and results to the attached
 * view. attachView must run before start, because start reads the view at once and throws an
 * uninitialized-property exception when none is set. start calls loadAcceptedTerms, which shows a
 * progress indicator and then sends an asynchronous request through the repository's API. The
 * response goes through RepositoryCallback to a CommunityActionCallback that holds this presenter,
 * the view and the localizer. The other lifecycle hooks do nothing, and the screen is not tracked.
 */
package community.terms;

import repository.RepositoryCallback;

import app.dramemex.CommunityActionCallback;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

import tracking.TrackingEvent2;

public final class CommunityAcceptedTermsPresenterImpl implements CommunityAcceptedTermsPresenter {
    /**
     * Set only by attachView, and null until then.
     */
    public CommunityAcceptedTermsView acceptedTermsView;
    public final CommunityRepository communityRepository;
    public final Localizer localizer;

    public CommunityAcceptedTermsPresenterImpl(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void start() {
        loadAcceptedTerms();
    }

    /**
     * The view is cast to BaseFragment, so only fragment implementations of the view can be
     * attached here.
     */
    public final void loadAcceptedTerms() {
        CommunityAcceptedTermsView communityAcceptedTermsView = this.acceptedTermsView;
        if (communityAcceptedTermsView != null) {
            ((BaseFragment) communityAcceptedTermsView).showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communityAcceptedTermsView");
            throw null;
        }
        CommunityAcceptedTermsView view = this.acceptedTermsView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityAcceptedTermsView");
            throw null;
        }
        CommunityActionCallback callback = new CommunityActionCallback(this, view, this.localizer);
        // The API object is read directly from the concrete implementation, so any other
        // CommunityRepository fails here with ClassCastException.
        CommunityRepositoryImpl repository = (CommunityRepositoryImpl) this.communityRepository;
        repository.getClass();
        // enqueue returns at once; the callback chain handles the outcome when the request
        // completes.
        repository.communityApi.getAcceptedTermsAndConditionsUsingGET("2", "ayyildiz", "my_customer_id", "b2p-apps").enqueue(new RepositoryCallback(callback));
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void attachView(Object obj) {
        // An argument that is not a view fails with ClassCastException before the null check runs.
        CommunityAcceptedTermsView view = (CommunityAcceptedTermsView) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        this.acceptedTermsView = view;
    }

    @Override
    public final void showError() {
    }
}
