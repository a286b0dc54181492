/*
 * Runs one of three presenter-side actions, chosen by the variant given at construction. Variant 0
 * asks Dexter for READ_CONTACTS on behalf of the content view, variant 1 reloads connections, and
 * any other value records CANCEL_DELETE_FRIEND.
 */
package app.community;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.callback.CleanupAction;
import app.community.connection.ContactPermissionListener;
import tracking.TrackingEvent;

import com.karumi.dexter.Dexter;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityFriendsAction implements CleanupAction {
    public final int variant;
    public final CommunityContentPresenter presenter;

    public CommunityFriendsAction(CommunityContentPresenter communityContentPresenter, int i) {
        this.variant = i;
        this.presenter = communityContentPresenter;
    }

    @Override
    public final void perform() {
        int i = this.variant;
        CommunityContentPresenter communityContentPresenter = this.presenter;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(communityContentPresenter, "this$0");
                CommunityContentView communityContentView = communityContentPresenter.communityContentView;
                if (communityContentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityContentView");
                    throw null;
                }
                // The presenter's view is cast to CommunityContentFragment, so any other
                // CommunityContentView implementation throws ClassCastException here.
                Fragment fragment = (CommunityContentFragment) communityContentView;
                Timber.d("entered...");
                // check() only starts the request; the grant or denial arrives later on
                // ContactPermissionListener, not on return from this call.
                Dexter.withContext(fragment.requireContext()).withPermission("android.permission.READ_CONTACTS").withListener(new ContactPermissionListener(1, fragment)).check();
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(communityContentPresenter, "this$0");
                communityContentPresenter.loadConnections();
                return;
            // Every variant other than 0 and 1 lands here, e.g. 2 and 5 both only track the cancel
            // event.
            default:
                Intrinsics.checkNotNullParameter(communityContentPresenter, "this$0");
                ((AnalyticsTracker) communityContentPresenter.trackingHelper).track(TrackingEvent.CANCEL_DELETE_FRIEND);
                return;
        }
    }
}
