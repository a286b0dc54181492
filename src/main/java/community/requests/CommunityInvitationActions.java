/*
 * One-argument click callback created in CommunityInvitationsFragment.setupViews, where the kind
 * fixes its meaning: 0 for the header's section toggle, whose argument is a Boolean; 1 for
 * cancelling an outgoing request; 2 for declining an incoming one; and 3 for accepting one. Kinds
 * 1 to 3 take a LocalCommunityConnectionModel. Each branch first records an analytics event, then
 * acts through the fragment's presenter cast to CommunityInvitationsPresenter2. Declining only
 * shows a confirmation dialog whose OK action is a TaskDispatcher, while cancel and accept call
 * the presenter at once.
 */
package community.requests;

import app.analytics.AnalyticsTracker;

import app.dispatch.TaskDispatcher;

import app.status.StatusIcon;

import tracking.TrackingEvent;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import error2.TrackingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityInvitationActions extends Lambda implements Function1 {

  public final int kind;
  public final CommunityInvitationsFragment fragment;

  public CommunityInvitationActions(CommunityInvitationsFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p) {
    boolean enabled;
    switch (kind) {
      case 0:
        // True tracks REQUESTS_RECEIVED and false tracks REQUESTS_SENT; the same flag is then
        // stored as the presenter's firstLoad and passed to updateSection.
        enabled = ((Boolean) p).booleanValue();
        TrackingHelper trackingHelper = fragment.trackingHelper;
        // trackingHelper must be assigned before any click; if it is null the Kotlin helper
        // throws, and the throw null after it is never reached.
        if (trackingHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
          throw null;
        }
        // The cast below assumes the injected TrackingHelper is an AnalyticsTracker, as both DI
        // modules provide; any other implementation fails with a ClassCastException.
        TrackingEvent event = enabled ? TrackingEvent.REQUESTS_RECEIVED : TrackingEvent.REQUESTS_SENT;
        ((AnalyticsTracker) trackingHelper).track(event);
        int requestCode = CommunityInvitationsFragment.REQUEST_CODE;
        CommunityInvitationsPresenter2 presenter = (CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter);
        presenter.firstLoad = enabled;
        presenter.updateSection(enabled);
        return Unit.INSTANCE;
      case 1:
        // Kinds 1, 2 and 3 all delegate to handleRequest, which switches on kind again.
        handleRequest((LocalCommunityConnectionModel) p);
        return Unit.INSTANCE;
      case 2:
        handleRequest((LocalCommunityConnectionModel) p);
        return Unit.INSTANCE;
      default:
        handleRequest((LocalCommunityConnectionModel) p);
        return Unit.INSTANCE;
    }
  }

  /**
   * Carries out the request action for kinds 1 to 3; each branch rejects a null connection and
   * uses its relationship id to identify the request.
   */
  public final void handleRequest(LocalCommunityConnectionModel connection) {
    int kind;
    kind = this.kind;
    CommunityInvitationsFragment fragment = this.fragment;
    // The default label sits before case 2, but Java matches case labels regardless of their
    // order, so kind 2 still reaches the decline branch and only kind 3 or any other value lands
    // in default.
    switch (kind) {
      case 1: {
        Intrinsics.checkNotNullParameter(connection, "it");
        TrackingHelper trackingHelper = fragment.trackingHelper;
        if (trackingHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
          throw null;
        }
        // Cancelling an outgoing invite calls sendRequest with the OUTGOING direction straight
        // away, without a confirmation dialog.
        TrackingEvent event = TrackingEvent.CANCEL_INVITE_FRIEND;
        ((AnalyticsTracker) trackingHelper).track(event);
        ((CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter)).sendRequest(connection.getRelationshipId(), RequestDirection.OUTGOING);
        break;
      }
      default: {
        Intrinsics.checkNotNullParameter(connection, "it");
        TrackingHelper trackingHelper = fragment.trackingHelper;
        if (trackingHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
          throw null;
        }
        // Accepting calls acceptRequest directly, with no confirmation step.
        TrackingEvent event = TrackingEvent.ACCEPT_FRIEND;
        ((AnalyticsTracker) trackingHelper).track(event);
        ((CommunityInvitationsPresenter2) ((CommunityInvitationsPresenter) fragment.presenter)).acceptRequest(connection.getRelationshipId());
        break;
      }
      case 2: {
        Intrinsics.checkNotNullParameter(connection, "it");
        TrackingHelper trackingHelper = fragment.trackingHelper;
        if (trackingHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("trackingHelper");
          throw null;
        }
        TrackingEvent event = TrackingEvent.CANCEL_ACCEPT_FRIEND;
        ((AnalyticsTracker) trackingHelper).track(event);
        CommunityInvitationsPresenter invitationsPresenter = (CommunityInvitationsPresenter) fragment.presenter;
        String relationshipId = connection.getRelationshipId();
        CommunityInvitationsPresenter2 presenter = (CommunityInvitationsPresenter2) invitationsPresenter;
        // relationshipId is checked here because it is captured by the TaskDispatcher that runs
        // from the dialog's OK button.
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        CommunityInvitationsView view = presenter.getView();
        // The dialog uses the presenter's localizer and is shown through the presenter's view; the
        // cancel button gets text but no action.
        B2PDialog dialog = new B2PDialog(presenter.localizer);
        dialog.setHeader(R.string.popup_question_community_remove_incoming_request_header);
        dialog.setMessage(R.string.popup_question_community_remove_incoming_request_text);
        dialog.status = StatusIcon.NONE;
        dialog.setPositiveText(R.string.popup_generic_ok);
        dialog.setPositiveAction(new TaskDispatcher(presenter, 11, relationshipId));
        dialog.setNegativeText(R.string.popup_generic_cancel);
        ((BaseFragment) view).showDialog(dialog);
        break;
      }
    }
  }
}
