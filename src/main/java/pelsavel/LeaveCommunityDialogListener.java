/*
 * Runs the chosen button of the leave-community confirm dialog: action 0 for OK, any other value
 * for Cancel. OK tracks the confirmation and shows the view's loading state. It then enqueues the
 * community delete call, whose reply goes through a RepositoryCallback into a
 * CommunityActionCallback built from the presenter, its current view and its localizer. Cancel
 * tracks the cancel and backs out of the screen.
 */
package pelsavel;

import androidx.activity.ComponentActivity;

import app.analytics.AnalyticsTracker;

import repository.RepositoryCallback;

import app.callback.CleanupAction;

import app.dramemex.CommunityActionCallback;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

import repository.CommunityRepositoryImpl;

import tracking.TrackingEvent;

public final class LeaveCommunityDialogListener implements CleanupAction {
    public final int action;
    public final LeaveCommunityPresenterImpl presenter;

    @Override
    public final void perform() {
        int action = this.action;
        LeaveCommunityPresenterImpl presenter = this.presenter;
        switch (action) {
            case 0: {
                ((AnalyticsTracker) presenter.trackingHelper).trackEvent(TrackingEvent.CONFIRM_LEAVE_COMMUNITY);
                LeaveCommunityView leaveView = presenter.view;
                if (leaveView != null) {
                    ((BaseFragment) leaveView).showLoading();
                }
                // The view is read again here and may be null. It is passed on as is to the
                // callback that handles the reply.
                LeaveCommunityView currentView = presenter.view;
                CommunityActionCallback callback = new CommunityActionCallback(presenter, currentView, presenter.localizer);
                ((CommunityRepositoryImpl) presenter.communityRepository).communityApi
                        .deleteCommunityUsingDELETE("2", "ayyildiz", "my_customer_id", "b2p-apps")
                        .enqueue(new RepositoryCallback(callback));
                return;
            }
            default: {
                ((AnalyticsTracker) presenter.trackingHelper).trackEvent(TrackingEvent.CANCEL_LEAVE_COMMUNITY);
                LeaveCommunityView leaveView = presenter.view;
                if (leaveView != null) {
                    ComponentActivity activity = ((LeaveCommunityFragment) leaveView).requireActivity();
                    if (activity != null) {
                        // Backing out here matches what the close icon does in
                        // LeaveCommunityClickListener.
                        activity.onBackPressed();
                    }
                }
                return;
            }
        }
    }

    public LeaveCommunityDialogListener(LeaveCommunityPresenterImpl leaveCommunityPresenterImpl, int action) {
        this.action = action;
        this.presenter = leaveCommunityPresenterImpl;
    }
}
