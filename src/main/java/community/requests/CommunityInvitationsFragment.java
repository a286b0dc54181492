/*
 * Screen that lists community friend requests in one RecyclerView, stacked by a ConcatAdapter as
 * header, sent requests, empty-sent placeholder, received requests and received hint. setupViews
 * builds these adapters and wires their clicks to ActionFunction and CommunityInvitationActions
 * objects, which call back into the presenter. Data comes back through the update methods, which
 * replace adapter state and rebind. Result dialogs for removing or accepting requests pass the
 * section flag to the presenter through ToggleCallback on OK. The update methods depend on
 * setupViews having run, because the adapters are null until then.
 */
package community.requests;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionDispatcher;
import app.common.PermissionChecker;
import app.permission.Dispatcher2;
import app.status.StatusIcon;

import app.community.invitations.IncomingEmptyAdapter;
import app.community.invitations.IncomingInvitationsAdapter;
import app.community.invitations.InvitationHeaderAdapter;
import app.community.invitations.OutgoingEmptyAdapter;
import app.community.invitations.SentInvitationsAdapter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import error2.TrackingHelper;
import error2.UserPreferences;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

public final class CommunityInvitationsFragment extends BaseFragment<CommunityInvitationsPresenter> implements CommunityInvitationsView {

  public static final int REQUEST_CODE;
  public RecyclerView recyclerView;
  public InvitationHeaderAdapter headerAdapter;
  public SentInvitationsAdapter outgoingAdapter;
  public OutgoingEmptyAdapter outgoingEmptyAdapter;
  public IncomingInvitationsAdapter incomingAdapter;
  public IncomingEmptyAdapter incomingHintAdapter;
  /**
   * These three fields are assigned from outside before setupViews; permissionUtils and
   * trackingHelper fail fast with an uninitialized-property error if they are still null when
   * read.
   */
  public TrackingHelper trackingHelper;
  public UserPreferences userPreferences;
  public PermissionChecker permissionUtils;
  /**
   * Runs on every back press; it defaults to the shared no-op UnitSupplier, so back does nothing
   * extra until another function is assigned.
   */
  public Function0 onEmptyAction = UnitSupplier.INSTANCE;

  static {
    REQUEST_CODE = 0;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_community_invitations;
  }

  @Override
  public final int getTitleResId() {
    return R.string.screen_community_invitations_title;
  }

  @Override
  public final boolean hasBackNavigation() {
    return true;
  }

  @Override
  public final boolean onBackPressed() {
    // The stored action runs first, and false is returned whatever the action does.
    onEmptyAction.invoke();
    return false;
  }

  @Override
  public final boolean hasTabbar() {
    return false;
  }

  @Override
  public void attachPresenter(final CommunityInvitationsPresenter presenter) {
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    super.attachPresenter(presenter);
  }

  @Override
  public final void setupViews(final View rootView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    // findViewById yields null if the layout lacks this id; the adapters are still built, but they
    // are attached only when the view is found.
    recyclerView = rootView.findViewById(R.id.rv_community_invitations);
    PermissionChecker permissionUtils = this.permissionUtils;
    if (permissionUtils == null) {
      Intrinsics.throwUninitializedPropertyAccessException("permissionUtils");
      throw null;
    }
    UserPreferences userPreferences = this.userPreferences;
    Intrinsics.checkNotNullExpressionValue(userPreferences, "userPreferences");
    // Kind 0 lets the header adapter open the contacts-denied dialog through
    // ActionFunction.runAction.
    ActionFunction invoke = new ActionFunction(this, 0);
    InvitationHeaderAdapter invitationsHeaderAdapter = new InvitationHeaderAdapter(permissionUtils, userPreferences, invoke);
    headerAdapter = invitationsHeaderAdapter;
    // The header's toggle reports a Boolean, which CommunityInvitationActions kind 0 uses to track
    // and switch the shown section.
    headerAdapter.itemConnectionClickListener = new CommunityInvitationActions(this, 0);
    SentInvitationsAdapter communityInvitationsOutgoingAdapter = new SentInvitationsAdapter();
    outgoingAdapter = communityInvitationsOutgoingAdapter;
    // Kinds 1, 2 and 3 used below map to cancel-outgoing, decline-incoming and accept-incoming in
    // CommunityInvitationActions.handleRequest.
    outgoingAdapter.cancelClickListener = new CommunityInvitationActions(this, 1);
    Localizer localizer = this.localizer;
    Intrinsics.checkNotNullExpressionValue(localizer, "localizer");
    OutgoingEmptyAdapter communityInvitationsOutgoingEmptyAdapter = new OutgoingEmptyAdapter(localizer);
    outgoingEmptyAdapter = communityInvitationsOutgoingEmptyAdapter;
    // Kind 1 opens CommunityConnectionSource with the presenter's connections as the friend list.
    outgoingEmptyAdapter.inviteClickListener = new ActionFunction(this, 1);
    IncomingInvitationsAdapter communityInvitationsIncomingAdapter = new IncomingInvitationsAdapter();
    incomingAdapter = communityInvitationsIncomingAdapter;
    incomingAdapter.cancelClickListener = new CommunityInvitationActions(this, 2);
    incomingAdapter.acceptClickListener = new CommunityInvitationActions(this, 3);
    Localizer hintLocalizer = this.localizer;
    Intrinsics.checkNotNullExpressionValue(hintLocalizer, "localizer");
    IncomingEmptyAdapter communityInvitationsIncomingHintAdapter = new IncomingEmptyAdapter(hintLocalizer);
    incomingHintAdapter = communityInvitationsIncomingHintAdapter;
    // The argument order is the on-screen order: each adapter's items appear after those of the
    // adapters before it.
    ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, outgoingAdapter, outgoingEmptyAdapter, incomingAdapter, incomingHintAdapter);
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView != null)
      recyclerView.setAdapter(concatAdapter);
  }

  /**
   * Replaces the sent-request list by reference and rebinds the whole adapter; outgoingAdapter
   * must exist, so this works only after setupViews.
   */
  public final void updateOutgoingList(final List outgoingList) {
    Intrinsics.checkNotNullParameter(outgoingList, "outgoingList");
    SentInvitationsAdapter adapter = outgoingAdapter;
    adapter.connections = outgoingList;
    adapter.notifyDataSetChanged();
  }

  /**
   * Both flags are set before a single notifyDataSetChanged, so the placeholder rebinds once with
   * both values.
   */
  public final void updateOutgoingEmptyState(final boolean visible, final boolean showInviteButton) {
    outgoingEmptyAdapter.visible = visible;
    outgoingEmptyAdapter.showInviteButton = showInviteButton;
    outgoingEmptyAdapter.notifyDataSetChanged();
  }

  /**
   * Uses the same replace-and-rebind steps as updateOutgoingList, this time for received requests.
   */
  public final void updateIncomingList(final List incomingList) {
    Intrinsics.checkNotNullParameter(incomingList, "incomingList");
    IncomingInvitationsAdapter adapter = incomingAdapter;
    adapter.connections = incomingList;
    adapter.notifyDataSetChanged();
  }

  /**
   * The hint's visibility follows visible directly. hasIncoming is the inverse of
   * incomingRequestsEmpty.
   */
  public final void updateIncomingHint(final boolean incomingRequestsEmpty, final boolean visible) {
    incomingHintAdapter.visible = visible;
    incomingHintAdapter.hasIncoming = !incomingRequestsEmpty;
    incomingHintAdapter.notifyDataSetChanged();
  }

  /**
   * After a successful removal, OK runs ToggleCallback kind 1, which passes isIncomingRequest to
   * the presenter's updateSection.
   */
  public final void showRemoveOutgoingSuccessDialog(final boolean isIncomingRequest) {
    B2PDialog dialog = new B2PDialog(localizer);
    dialog.setHeader(R.string.popup_success_community_remove_outgoing_request_header);
    dialog.setMessage(R.string.popup_success_community_remove_outgoing_request_text);
    dialog.status = StatusIcon.SUCCESS;
    dialog.setPositiveText(R.string.popup_generic_ok);
    dialog.setPositiveAction(new ToggleCallback(this, isIncomingRequest, 1));
    showDialog(dialog);
  }

  /**
   * The failure dialogs attach no action to OK, so closing them triggers no section update.
   */
  public final void showRemoveOutgoingFailureDialog() {
    B2PDialog dialog = new B2PDialog(localizer);
    dialog.setHeader(R.string.popup_error_community_remove_outgoing_request_header);
    dialog.setMessage(R.string.popup_error_community_remove_outgoing_request_text);
    dialog.status = StatusIcon.FAILURE;
    dialog.setPositiveText(R.string.popup_generic_ok);
    showDialog(dialog);
  }

  /**
   * Works like the removal success dialog but uses ToggleCallback kind 0; both kinds make the same
   * updateSection call.
   */
  public final void showAcceptIncomingSuccessDialog(final boolean isIncomingRequest) {
    B2PDialog dialog = new B2PDialog(localizer);
    dialog.setHeader(R.string.popup_success_community_accept_incoming_request_header);
    dialog.setMessage(R.string.popup_success_community_accept_incoming_request_text);
    dialog.status = StatusIcon.SUCCESS;
    dialog.setPositiveText(R.string.popup_generic_ok);
    dialog.setPositiveAction(new ToggleCallback(this, isIncomingRequest, 0));
    showDialog(dialog);
  }

  public final void showAcceptIncomingFailureDialog() {
    B2PDialog dialog = new B2PDialog(localizer);
    dialog.setHeader(R.string.popup_error_community_accept_incoming_request_header);
    dialog.setMessage(R.string.popup_error_community_accept_incoming_request_text);
    dialog.status = StatusIcon.FAILURE;
    dialog.setPositiveText(R.string.popup_generic_ok);
    showDialog(dialog);
  }

  /**
   * Opened through ActionFunction kind 0; the positive button gets a Dispatcher2 bound to this
   * fragment and the negative one an ActionDispatcher, each built with a fixed code.
   */
  public final void showContactsDeniedDialog() {
    B2PDialog dialog = new B2PDialog(localizer);
    dialog.setHeader(R.string.popup_permission_error_contacts_denied_header);
    dialog.setMessage(R.string.popup_permission_error_contacts_denied_text);
    dialog.status = StatusIcon.NONE;
    dialog.setPositiveText(R.string.popup_permission_error_generic_positive);
    dialog.setNegativeText(R.string.popup_permission_error_generic_negative);
    dialog.setPositiveAction(new Dispatcher2(19, this));
    dialog.setNegativeAction(new ActionDispatcher(14));
    showDialog(dialog);
  }
}
