/*
 * Presenter for the connection detail sheet. It keeps the repository, localizer and base view
 * given at construction, plus the sheet view that showData assigns later. blockConnection starts a
 * timestamped block request whose outcome goes to a CommunityConnectionsObserver.
 * dismissWithResult reports a result to the host activity and closes the sheet. Every lifecycle
 * hook is empty, getParams returns an empty map and tracking is disabled.
 */
package bottomsheet;

import android.app.Activity;

import app.community.connection.CommunityConnectionsObserver;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import java.util.Collections;
import java.util.Map;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

import org.joda.time.DateTime;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;
public final class DrameMexDetailPresenter implements CommunityConnectionDetailView {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    /**
     * Unset until showData runs; dismissWithResult and the sheet's onCreateView both throw while
     * it is still null.
     */
    public DrameMexDetailView view;
    public final BaseView2 b2pView;

    public DrameMexDetailPresenter(CommunityRepository communityRepository, Localizer localizer, BaseView2 baseView2) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(baseView2, "b2pView");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
        this.b2pView = baseView2;
    }

    public final void blockConnection(String relationshipId) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        // Progress is shown before the request starts and this method never hides it; the observer
        // receives b2pView together with this presenter, the id and the localizer.
        this.b2pView.showProgress();
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        // The repository must be a CommunityRepositoryImpl, or the cast throws ClassCastException
        // before any request is made.
        BaseView2 baseView2 = this.b2pView;
        ((CommunityRepositoryImpl) this.communityRepository).blockConnection(now, relationshipId, new CommunityConnectionsObserver(this, relationshipId, baseView2, this.localizer, 1));
    }

    public final void dismissWithResult(boolean resultOk) {
        DrameMexDetailView drameMexDetailView = this.view;
        if (drameMexDetailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectionDetailBottomSheetView");
            throw null;
        }
        // A sheet that is detached or has no activity is left alone: no result is set and
        // dismissSafely is not called.
        if (((DrameMexDetailBottomSheet) drameMexDetailView).getActivity() == null || !((DrameMexDetailBottomSheet) drameMexDetailView).isAdded()) {
            return;
        }
        // true sets Activity.RESULT_OK (-1), false sets RESULT_CANCELED (0).
        if (resultOk) {
            Activity activity = ((DrameMexDetailBottomSheet) drameMexDetailView).getActivity();
            if (activity != null) {
                activity.setResult(-1);
            }
        } else {
            Activity activity2 = ((DrameMexDetailBottomSheet) drameMexDetailView).getActivity();
            if (activity2 != null) {
                activity2.setResult(0);
            }
        }
        ((DrameMexDetailBottomSheet) drameMexDetailView).dismissSafely();
    }

    @Override 
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override 
    public final void hideLoading() {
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
    public final void onStartView() {
    }

    @Override 
    public final void onStopView() {
    }

    @Override 
    public final void showData(Object obj) {
        // The view arrives as Object: a non-DrameMexDetailView throws ClassCastException, and null
        // fails the not-null check.
        DrameMexDetailView drameMexDetailView = (DrameMexDetailView) obj;
        Intrinsics.checkNotNullParameter(drameMexDetailView, "view");
        this.view = drameMexDetailView;
    }

    @Override 
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }
}
