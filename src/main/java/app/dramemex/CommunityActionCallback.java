/*
 * Shared error-handling callback for four community screens, with kind fixed by the constructor
 * that built it: 0 for blocking members, 1 for invitations, 2 for leaving the community and 3 for
 * accepted terms. proceed issues that screen's request, onSuccess routes the response to the
 * matching presenter, and handleGenericError changes error handling only for invitations. The
 * leave branch of proceed builds a new kind-2 callback for the delete request. Its response
 * therefore returns through the kind-2 branch of onSuccess, which reloads the leave items and
 * closes the screen.
 */
package app.dramemex;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;
import android.view.View;

import community.terms.CommunityAcceptedTermsFragment;
import community.terms.CommunityAcceptedTermsPresenterImpl;
import community.terms.CommunityAcceptedTermsView;
import app.adapter.CoroutineLauncher;
import result.Box7Result;
import app.box7error.ConsentsCallback;
import app.common.HtmlTextUtils;
import app.common.StringFormatUtils;
import app.common.TextLinkifier;
import app.errorhandling.ErrorHandlingPresenter;
import community.requests.CommunityInvitationsFragment;
import community.requests.CommunityInvitationsPresenter2;
import community.requests.CommunityInvitationsView;
import app.community.invitations.InvitationHeaderAdapter;
import pelsavel.LeaveCommunityFragment;
import pelsavel.LeaveCommunityPresenterImpl;
import pelsavel.LeaveCommunityView;
import pelsavel.LoadLeaveItemsCoroutine;
import localization.Localizer;
import repository.CommunityRepositoryImpl;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.ReceivedModel;
import de.symetix.mappecc.client.android.common.restclient.models.SentModel;
import de.symetix.mappecc.client.android.common.restclient.models.TermsAndConditionsModel;

import java.util.List;

public final class CommunityActionCallback extends ErrorHandlingPresenter {
    /**
     * Set only by the constructors (0 block member, 1 invitations, 2 leave community, 3 accepted
     * terms). proceed, onSuccess, handleConnectionsResult and handleGenericError cast target
     * according to this value.
     */
    public final int kind;
    /**
     * The presenter that receives the request or result. Its runtime type must match kind, or the
     * casts in the dispatch methods throw ClassCastException.
     */
    public final BaseView target;

    public CommunityActionCallback(CommunityAcceptedTermsPresenterImpl acceptedTermsPresenter, CommunityAcceptedTermsView acceptedTermsView, Localizer localizer) {
        super(acceptedTermsView, localizer, true);
        kind = 3;
        target = acceptedTermsPresenter;
    }

    public CommunityActionCallback(BlockMemberPresenter blockMemberPresenter, BlockMemberView blockMemberView, Localizer localizer) {
        super(blockMemberView, localizer, true);
        kind = 0;
        target = blockMemberPresenter;
    }

    public CommunityActionCallback(CommunityInvitationsPresenter2 communityInvitationsPresenter, CommunityInvitationsView communityInvitationsView, Localizer localizer) {
        super(communityInvitationsView, localizer, true);
        kind = 1;
        target = communityInvitationsPresenter;
    }

    public CommunityActionCallback(LeaveCommunityPresenterImpl leaveCommunityPresenterImpl, LeaveCommunityView leaveCommunityView, Localizer localizer) {
        // This is the only constructor that passes false as the superclass flag; the other three
        // pass true.
        super(leaveCommunityView, localizer, false);
        kind = 2;
        target = leaveCommunityPresenterImpl;
    }

    @Override
    public final void proceed() {
        int kind = this.kind;
        BaseView baseView = this.target;
        switch (kind) {
            // Kinds 0 and 1 reload connections on their own presenter. Their results come back as
            // CommunityConnectionsModel through onSuccess.
            case 0:
                ((BlockMemberPresenter) baseView).loadConnections();
                return;
            case 1:
                ((CommunityInvitationsPresenter2) baseView).loadConnections();
                return;
            // Shows progress only when a view is attached, then sends the delete request.
            case 2: {
                LeaveCommunityPresenterImpl presenter = (LeaveCommunityPresenterImpl) baseView;
                LeaveCommunityView leaveCommunityView = presenter.view;
                if (leaveCommunityView != null) {
                    ((BaseFragment) leaveCommunityView).showProgress();
                }
                LeaveCommunityView view = presenter.view;
                // The new callback takes the presenter's current view and localizer. It is handed
                // to ConsentsCallback, which is passed to enqueue, so this method returns without
                // waiting for the response.
                CommunityActionCallback communityActionCallback = new CommunityActionCallback(presenter, view, presenter.localizer);
                ((CommunityRepositoryImpl) presenter.communityRepository).api
                        .deleteCommunityUsingDELETE("2", "ayyildiz", "my_customer_id", "b2p-apps")
                        .enqueue(new ConsentsCallback(communityActionCallback));
                return;
            }
            // Kind 3, and any value above it, loads the accepted terms.
            default:
                ((CommunityAcceptedTermsPresenterImpl) baseView).loadAcceptedTerms();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        BaseView baseView = this.target;
        switch (kind) {
            // Kinds 0 and 1 both cast the result to CommunityConnectionsModel and leave the
            // per-screen split to handleConnectionsResult.
            case 0:
                handleConnectionsResult((CommunityConnectionsModel) obj);
                return;
            case 1:
                handleConnectionsResult((CommunityConnectionsModel) obj);
                return;
            case 2: {
                // The result is cast to Void and never read; only the fact of success drives the
                // follow-up steps.
                Void result = (Void) obj;
                LeaveCommunityPresenterImpl presenter = (LeaveCommunityPresenterImpl) baseView;
                // First launches LoadLeaveItemsCoroutine with this presenter, then dismisses
                // dialogs and finishes the screen. A null view skips each UI step instead of
                // failing.
                CoroutineLauncher.launch(new LoadLeaveItemsCoroutine(presenter, null));
                LeaveCommunityView leaveCommunityView = presenter.view;
                if (leaveCommunityView != null) {
                    ((BaseFragment) leaveCommunityView).dismissDialogs();
                }
                LeaveCommunityView leaveCommunityView2 = presenter.view;
                if (leaveCommunityView2 != null) {
                    ((LeaveCommunityFragment) leaveCommunityView2).finishScreen();
                }
                return;
            }
            default: {
                // A null model is allowed here; only the view reads below are required.
                TermsAndConditionsModel termsAndConditionsModel = (TermsAndConditionsModel) obj;
                CommunityAcceptedTermsPresenterImpl presenter2 = (CommunityAcceptedTermsPresenterImpl) baseView;
                CommunityAcceptedTermsView termsView = presenter2.acceptedTermsView;
                // The accepted-terms view is a Kotlin lateinit property. An unset value throws
                // UninitializedPropertyAccessException, unlike the nullable leave-community view
                // above.
                if (termsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityAcceptedTermsView");
                    throw null;
                }
                ((BaseFragment) termsView).dismissDialogs();
                // A null model skips rendering the terms text, but the terms-of-use card below is
                // still made visible.
                if (termsAndConditionsModel != null) {
                    CommunityAcceptedTermsView termsView2 = presenter2.acceptedTermsView;
                    if (termsView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityAcceptedTermsView");
                        throw null;
                    }
                    String termsAndConditions = termsAndConditionsModel.getTermsAndConditions();
                    Intrinsics.checkNotNullExpressionValue(termsAndConditions, "getTermsAndConditions(...)");
                    int decodeFlags = StringFormatUtils.ZERO;
                    // The terms arrive Base64-encoded
                    byte[] decoded = Base64.decode(termsAndConditions, 0);
                    // Base64.decode with flag 0 uses the default alphabet and throws
                    // IllegalArgumentException on malformed padding. The decoded bytes are read as
                    // UTF-8.
                    String string2 = decoded == null ? "" : new String(decoded, kotlin.text.Charsets.UTF_8);
                    CommunityAcceptedTermsFragment acceptedTerms = (CommunityAcceptedTermsFragment) termsView2;
                    MoeTextView moeTextView = acceptedTerms.termsIntroductionView;
                    if (moeTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityTermsTextView");
                        throw null;
                    }
                    // The decoded text is treated as HTML, converted to spanned text and passed to
                    // TextLinkifier with the default_color resource and the fragment's context.
                    TextLinkifier.linkifyInto(moeTextView, HtmlTextUtils.toSpannedText(string2),
                            R.color.default_color, acceptedTerms.context);
                }
                CommunityAcceptedTermsView termsView3 = presenter2.acceptedTermsView;
                if (termsView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityAcceptedTermsView");
                    throw null;
                }
                View contentView = ((CommunityAcceptedTermsFragment) termsView3).termsOfUseCard;
                if (contentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("termsOfUseButtonWeb");
                    throw null;
                }
                // 0 is View.VISIBLE, so the card appears whether or not terms text was rendered.
                contentView.setVisibility(0);
                return;
            }
        }
    }

    /**
     * onSuccess calls this only for kinds 0 and 1. Kind 0 hands the model straight to the block
     * presenter, and the default branch serves kind 1.
     */
    public final void handleConnectionsResult(CommunityConnectionsModel communityConnectionsModel) {
        int kind = this.kind;
        BaseView baseView = this.target;
        switch (kind) {
            case 0:
                BlockMemberPresenter presenter = (BlockMemberPresenter) baseView;
                presenter.onConnectionsLoaded(communityConnectionsModel);
                return;
            default: {
                CommunityInvitationsPresenter2 invitationsPresenter = (CommunityInvitationsPresenter2) baseView;
                ((BaseFragment) invitationsPresenter.getView()).dismissDialogs();
                // The header adapter is marked as having items and refreshed before the model is
                // checked, so this happens even when the model is null.
                InvitationHeaderAdapter headerAdapter = ((CommunityInvitationsFragment) invitationsPresenter.getView()).headerAdapter;
                if (headerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityInvitationsHeaderAdapter");
                    throw null;
                }
                headerAdapter.hasItems = true;
                headerAdapter.notifyDataSetChanged();
                // With a null model nothing after the header refresh runs, and the presenter keeps
                // its previous lists and section.
                if (communityConnectionsModel != null) {
                    Timber.d(communityConnectionsModel.toString());
                    // The sent and received lists are replaced only when connections is present.
                    // Without it, the presenter still takes the new model and redraws the section
                    // with its earlier lists.
                    if (communityConnectionsModel.getConnections() != null) {
                        List<SentModel> sent = communityConnectionsModel.getConnections().getSent();
                        Intrinsics.checkNotNullExpressionValue(sent, "getSent(...)");
                        invitationsPresenter.sentRequests = sent;
                        List<ReceivedModel> received = communityConnectionsModel.getConnections().getReceived();
                        Intrinsics.checkNotNullExpressionValue(received, "getReceived(...)");
                        invitationsPresenter.receivedRequests = received;
                    }
                    invitationsPresenter.connections = communityConnectionsModel;
                    // The section is redrawn with the presenter's own firstLoad flag, which this
                    // callback never changes.
                    invitationsPresenter.updateSection(invitationsPresenter.firstLoad);
                }
                return;
            }
        }
    }

    @Override
    public void handleGenericError(Box7Result result) {
        int kind = this.kind;
        BaseView baseView = this.target;
        switch (kind) {
            // For invitations an error only dismisses the loading indicator, and the superclass's
            // generic handling is skipped.
            case 1:
                Intrinsics.checkNotNullParameter(result, "box7Result");
                ((CommunityInvitationsPresenter2) baseView).dismissLoading();
                return;
            // Every other kind, including 0, 2 and 3, falls back to the superclass handling.
            default:
                super.handleGenericError(result);
                return;
        }
    }

}
