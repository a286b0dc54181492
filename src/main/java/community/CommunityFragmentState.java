package community;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import repository.CommunityRepository;
import tracking.TrackingEvent2;

/**
 * Presenter of the community multi-login screen. showData sets multiLoginView, which the other
 * methods need.
 */
public final class CommunityFragmentState implements CommunityFragmentPresenter {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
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
    }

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
