/*
 * Handles the two taps on the leave-community screen, chosen by the action code given at
 * construction. LeaveCommunityFragment.bindViews passes 0 for the leave button and 1 for the close
 * icon. Both paths first log a tracking event through the fragment's trackingHelper, then reach
 * the fragment's presenter and its view. Action 0 builds a confirm dialog whose two buttons are
 * LeaveCommunityDialogListener instances. Any other action backs out of the screen.
 */
package pelsavel;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.analytics.AnalyticsTracker;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import error2.TrackingHelper;

import kotlin.jvm.internal.Intrinsics;
import app.status.StatusIcon;

import tracking.TrackingEvent;

public final class LeaveCommunityClickListener implements View.OnClickListener {
    /**
     * 0 opens the confirm dialog; every other value cancels and navigates back.
     */
    public final int action;
    public final LeaveCommunityFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        LeaveCommunityFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                TrackingHelper trackingHelper = fragment.trackingHelper;
                // trackingHelper is assigned after the fragment is built. A tap before it is set
                // throws an uninitialized-property exception rather than a plain null pointer.
                if (trackingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
                    throw null;
                }
                ((AnalyticsTracker) trackingHelper).trackEvent(TrackingEvent.START_LEAVE_COMMUNITY);
                LeaveCommunityPresenter presenter = (LeaveCommunityPresenter) fragment.presenter;
                // With no presenter, or no view attached to it, the tap is only tracked and no
                // dialog is shown.
                if (presenter != null) {
                    LeaveCommunityPresenterImpl presenterImpl = (LeaveCommunityPresenterImpl) presenter;
                    LeaveCommunityView leaveView = presenterImpl.view;
                    if (leaveView != null) {
                        B2PDialog b2PDialog = new B2PDialog(presenterImpl.localizer);
                        b2PDialog.setTitle(R.string.popup_success_community_leave_header);
                        b2PDialog.setMessage(R.string.popup_success_community_leave_text);
                        b2PDialog.statusIcon = StatusIcon.NONE;
                        b2PDialog.setPositiveText(R.string.popup_generic_ok);
                        // OK (code 0) confirms and starts the delete request. Cancel (code 1)
                        // tracks the cancel and goes back, as handled in
                        // LeaveCommunityDialogListener.
                        b2PDialog.setPositiveAction(new LeaveCommunityDialogListener(presenterImpl, 0));
                        b2PDialog.setNegativeText(R.string.popup_generic_cancel);
                        b2PDialog.setNegativeAction(new LeaveCommunityDialogListener(presenterImpl, 1));
                        ((BaseFragment) leaveView).showDialog(b2PDialog);
                    }
                }
                return;
            }
            default: {
                TrackingHelper trackingHelper = fragment.trackingHelper;
                if (trackingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
                    throw null;
                }
                ((AnalyticsTracker) trackingHelper).trackEvent(TrackingEvent.CANCEL_LEAVE_COMMUNITY_START);
                LeaveCommunityPresenter presenter = (LeaveCommunityPresenter) fragment.presenter;
                if (presenter != null) {
                    // The presenter's view is cast back to the concrete fragment below to reach
                    // its activity.
                    LeaveCommunityView leaveView = ((LeaveCommunityPresenterImpl) presenter).view;
                    if (leaveView != null) {
                        ComponentActivity activity = ((LeaveCommunityFragment) leaveView).requireActivity();
                        if (activity != null) {
                            // Closing leaves the screen the same way a system back press would.
                            activity.onBackPressed();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * action picks the branch taken in onClick; see the action field.
     */
    public LeaveCommunityClickListener(LeaveCommunityFragment leaveCommunityFragment, int action) {
        this.action = action;
        this.fragment = leaveCommunityFragment;
    }
}
