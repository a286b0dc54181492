/*
 * Drives the community multi-login screen. showData keeps the view, and each hideLoading call then
 * makes the header visible and asks the repository's API for the multi-login subscriptions. A
 * successful answer goes to the fragment's showSubscriptions. The request runs asynchronously
 * through enqueue, with a Box7ResultHandler built on the view and wrapped in a RepositoryCallback.
 * showData must come before hideLoading.
 */
package community;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import app.box7error.Box7ResultHandler;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.MultiLoginSubscriptionsModel;
import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;
import repository.RepositoryCallback;
import tracking.TrackingEvent2;

/**
 * Presenter of the community multi-login screen. showData sets multiLoginView, which the other
 * methods need.
 */
public final class CommunityFragmentState implements CommunityFragmentPresenter {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    /**
     * Stays null until showData runs. hideLoading throws the uninitialized-property exception for
     * communityMultiLoginView if it is still null.
     */
    public ContactStatus multiLoginView;
    // Set by the activity when a result with request code 7189 came back; the next start then
    // keeps the screen as it is once.
    public boolean activityResultReceived;

    public CommunityFragmentState(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
    }

    @Override
    public final void showData(Object obj) {
        ContactStatus view = (ContactStatus) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        this.multiLoginView = view;
    }

    @Override
    public final void hideLoading() {
        // Only the first call after the flag is set is skipped, and it clears the flag, so the
        // next call loads again.
        if (activityResultReceived) {
            activityResultReceived = false;
            return;
        }
        ContactStatus view = this.multiLoginView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginView");
            throw null;
        }
        ((CommunityFragment) view).showMultiLoginView();
        ((CommunityRepositoryImpl) communityRepository).api.getMultiLoginSubscriptionsUsingGET("2", "ayyildiz", "b2p-apps")
                .enqueue(new RepositoryCallback(new Box7ResultHandler((BaseView2) view) {
                    @Override
                    public void onSuccess(Object data) {
                        ((CommunityFragment) view).showSubscriptions((MultiLoginSubscriptionsModel) data);
                    }

                    // When the result handler calls proceed, the whole load runs again, starting
                    // from showMultiLoginView.
                    @Override
                    public void proceed() {
                        hideLoading();
                    }
                }));
    }

    /**
     * The lifecycle hooks below do nothing. Tracking is off and there are no tracking parameters.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
