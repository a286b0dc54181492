/*
 * One callback class is shared by four presenters, each with its own constructor that fixes kind,
 * the target presenter and two stored values. The inherited hooks onSuccess, proceed and the two
 * error handlers each switch on kind to call back into the right presenter. A success either
 * reloads or goes through handleConnections, and proceed repeats the original request with the
 * stored values. Kind 0 gets its own error handling by request direction, while the other kinds
 * use the inherited handling. Every cast of target and payload relies on kind matching the
 * constructor that was used.
 */
package community.requests;

import result.Box7Result;
import app.common.MsisdnFormatter;
import app.common.MultiActionCallback;
import app.communityaction.CommunityActionPresenter;
import app.communityaction.CommunityActionView;
import app.errorhandling.ErrorHandlingPresenter;
import localization.Localizer;
import app.multilogin2.MultiLoginPresenterImpl;
import app.multilogin2.MultiLoginView;
import app.status.StatusIcon;
import app.storage.ConnectionStorageManager;
import syvevan.SyveVanPresenter;
import syvevan.SyveVanView;
import syvevan.CommunityDialogListener;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.ReceivedModel;
import de.symetix.mappecc.client.android.common.restclient.models.SentModel;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;
import io.Logger3;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRequestCallback extends ErrorHandlingPresenter {
    /**
     * Presenter that built this callback, typed as BaseView, and cast back to a concrete presenter
     * according to kind.
     */
    public final BaseView target;
    /**
     * Second stored value: a RequestDirection for kind 0 and a String for the other kinds.
     */
    public final Object payload;
    /**
     * First stored value: a phone number for kinds 1 to 3, but the relationship id for kind 0.
     */
    public final String msisdn;
    // Selects which presenter this callback serves: 0 invitations, 1 community action, 2 send friend request, 3 multi login.
    public final int kind;

    /**
     * Kind 2: proceed hands the number and relationship id back to sendFriendRequest, and on
     * success handleConnections searches the sent list for this number.
     */
    public ConnectionRequestCallback(SyveVanPresenter presenter,
            String msisdn, String relationshipId, SyveVanView view, Localizer localizer) {
        super(view, localizer, false);
        this.kind = 2;
        this.target = presenter;
        this.msisdn = msisdn;
        this.payload = relationshipId;
    }

    /**
     * Kind 3: on retry the value goes back to deleteSubscription, and on success the multi-login
     * list is reloaded.
     */
    public ConnectionRequestCallback(MultiLoginPresenterImpl presenter,
            String msisdn, String value, MultiLoginView view, Localizer localizer) {
        super(view, localizer, false);
        this.kind = 3;
        this.target = presenter;
        this.msisdn = msisdn;
        this.payload = value;
    }

    /**
     * Kind 0 swaps the slots: the relationship id goes into msisdn and the direction into payload.
     * This is the order in which proceed and handleGenericError read them.
     */
    public ConnectionRequestCallback(CommunityInvitationsPresenter2 presenter,
            RequestDirection direction, String relationshipId, CommunityInvitationsView view, Localizer localizer) {
        super(view, localizer, false);
        this.kind = 0;
        this.target = presenter;
        this.payload = direction;
        this.msisdn = relationshipId;
    }

    /**
     * Kind 1: a retry calls updateSelection with the same two strings, and a success reloads the
     * community action presenter.
     */
    public ConnectionRequestCallback(CommunityActionPresenter presenter,
            String msisdn, String value, CommunityActionView view, Localizer localizer) {
        super(view, localizer, false);
        this.kind = 1;
        this.target = presenter;
        this.msisdn = msisdn;
        this.payload = value;
    }

    @Override
    public final void handleUnexpectedError(Box7Result box7Result) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(box7Result, "box7Result");
                RequestDirection direction = (RequestDirection) this.payload;
                RequestDirection requestDirection = RequestDirection.INCOMING;
                BaseView target = this.target;
                if (direction == requestDirection) {
                    super.handleUnexpectedError(box7Result);
                } else {
                    ((CommunityInvitationsFragment) ((CommunityInvitationsPresenter2) target).getView())
                            .showRemoveOutgoingFailureDialog();
                }
                ((BaseFragment) ((CommunityInvitationsPresenter2) target).getView()).hideLoading();
                break;
            default:
                super.handleUnexpectedError(box7Result);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        BaseView presenter = this.target;
        int idx = kind;
        switch (idx) {
            case 0:
                handleConnections((CommunityConnectionsModel) result);
                return;
            case 1:
                Void dummy = (Void) result;
                switch (idx) {
                    case 1:
                        CommunityActionPresenter actionPresenter = (CommunityActionPresenter) presenter;
                        actionPresenter.reload();
                        break;
                    default:
                        MultiLoginPresenterImpl presenterCast = (MultiLoginPresenterImpl) presenter;
                        presenterCast.loadMultiLogins();
                        break;
                }
                return;
            case 2:
                handleConnections((CommunityConnectionsModel) result);
                return;
            // Kind 3 lands here, and the inner switch reloads the multi-login list.
            default:
                dummy = (Void) result;
                switch (idx) {
                    case 1:
                        CommunityActionPresenter actionPresenter = (CommunityActionPresenter) presenter;
                        actionPresenter.reload();
                        break;
                    default:
                        MultiLoginPresenterImpl presenterCast = (MultiLoginPresenterImpl) presenter;
                        presenterCast.loadMultiLogins();
                        break;
                }
                return;
        }
    }

    @Override
    public final void proceed() {
        Object payload = this.payload;
        int idx = kind;
        String msisdn = this.msisdn;
        BaseView presenter = this.target;
        switch (idx) {
            case 0: {
                CommunityInvitationsPresenter2 presenterCast = (CommunityInvitationsPresenter2) presenter;
                presenterCast.sendRequest(msisdn, (RequestDirection) payload);
                return;
            }
            case 1: {
                CommunityActionPresenter presenterCast = (CommunityActionPresenter) presenter;
                presenterCast.updateSelection(msisdn, (String) payload);
                return;
            }
            case 2: {
                SyveVanPresenter presenterCast = (SyveVanPresenter) presenter;
                presenterCast.sendFriendRequest(msisdn, (String) payload);
                return;
            }
            default: {
                MultiLoginPresenterImpl presenterCast = (MultiLoginPresenterImpl) presenter;
                presenterCast.deleteSubscription(msisdn, (String) payload);
                return;
            }
        }
    }

    @Override
    public final void handleGenericError(Box7Result box7Result) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(box7Result, "box7Result");
                RequestDirection direction = (RequestDirection) this.payload;
                RequestDirection requestDirection = RequestDirection.INCOMING;
                BaseView target = this.target;
                if (direction == requestDirection) {
                    // When the inherited view field is null the info dialog is skipped, and only
                    // the loader is hidden.
                    BaseView2 baseView2 = this.view;
                    if (baseView2 != null) {
                        CommunityInvitationsPresenter2 presenter = (CommunityInvitationsPresenter2) target;
                        String str = this.msisdn;
                        MultiActionCallback callback = new MultiActionCallback(presenter, str, direction, 3);
                        baseView2.showInfoDialog(callback);
                    }
                } else {
                    ((CommunityInvitationsFragment) ((CommunityInvitationsPresenter2) target).getView())
                            .showRemoveOutgoingFailureDialog();
                }
                CommunityInvitationsPresenter2 presenterCast2 = (CommunityInvitationsPresenter2) target;
                ((BaseFragment) presenterCast2.getView()).hideLoading();
                break;
            default:
                super.handleGenericError(box7Result);
                break;
        }
    }

    /**
     * Kind 0 refreshes the invitations presenter. Every other kind is treated as the
     * friend-request presenter, and from onSuccess that happens only for kind 2.
     */
    public final void handleConnections(CommunityConnectionsModel connectionsModel) {
        int idx = kind;
        BaseView presenter = this.target;
        switch (idx) {
            case 0:
                CommunityInvitationsPresenter2 presenterCast = (CommunityInvitationsPresenter2) presenter;
                ((BaseFragment) presenterCast.getView()).hideLoading();
                // A null model leaves the presenter's lists and view untouched once the loader has
                // been hidden.
                if (connectionsModel != null) {
                    RequestDirection direction = (RequestDirection) this.payload;

                    // The not-null checks throw if the model carries no sent or received list,
                    // before any field is replaced.
                    List<SentModel> sent = connectionsModel.getConnections().getSent();
                    Intrinsics.checkNotNullExpressionValue(sent, "getSent(...)");
                    presenterCast.sentRequests = sent;
                    List<ReceivedModel> received = connectionsModel.getConnections().getReceived();
                    Intrinsics.checkNotNullExpressionValue(received, "getReceived(...)");
                    presenterCast.receivedRequests = received;
                    presenterCast.connections = connectionsModel;
                    // Incoming: the section chosen by firstLoad is redrawn. Outgoing: the removal
                    // succeeded, so the success dialog is shown instead and is also given
                    // firstLoad.
                    if (direction == RequestDirection.INCOMING) {
                        presenterCast.updateSection(presenterCast.firstLoad);
                    } else {
                        CommunityInvitationsFragment view = (CommunityInvitationsFragment) presenterCast.getView();
                        boolean firstLoad = presenterCast.firstLoad;
                        view.showRemoveOutgoingSuccessDialog(firstLoad);
                    }
                }
                break;

            default:
                Logger3.logger.debug("entered...");
                SyveVanPresenter cPresenter = (SyveVanPresenter) presenter;
                SyveVanView view = cPresenter.view;
                // The friend-request view must exist, or the uninitialized-property exception is
                // thrown and nothing is saved.
                if (view != null) {
                    ((BaseFragment) view).hideLoading();

                    if (connectionsModel != null && connectionsModel.getConnections().getSent() != null) {
                        Iterator<SentModel> iterator = connectionsModel.getConnections().getSent().iterator();
                        while (iterator.hasNext()) {
                            SentModel next = iterator.next();
                            // Numbers are compared through MsisdnFormatter.isSameNumber, whose
                            // Boolean result must not be null.
                            Boolean numberMatch = MsisdnFormatter.isSameNumber(next.getMsisdn(), this.msisdn);
                            Intrinsics.checkNotNullExpressionValue(numberMatch, "isNumberMatch(...)");
                            // The first sent request to this number that has a relationship id is stored locally.
                            if (numberMatch.booleanValue() && next.getRelationshipId() != null) {
                                String relationshipId = next.getRelationshipId();
                                // The saved model holds the relationship id, the number and the
                                // name chosen on the presenter, and the remaining arguments are
                                // fixed values.
                                LocalCommunityConnectionModel newModel =
                                          new LocalCommunityConnectionModel(relationshipId,
                                                                            this.msisdn,
                                                                            cPresenter.selectedName,
                                                                            null,
                                                                            8, null);
                                ConnectionStorageManager mgr = (ConnectionStorageManager) cPresenter.connectionStorageManager;
                                mgr.save(newModel);
                                // The chosen name is reset to empty once it has been saved.
                                cPresenter.selectedName = "";
                                break;
                            }
                        }
                    }
                    // The success dialog is shown whether or not a matching sent entry was found.
                    SyveVanView view2 = cPresenter.view;
                    if (view2 != null) {
                        Localizer localizer = cPresenter.localizer;
                        B2PDialog dialog = new B2PDialog(localizer);
                        dialog.setHeader(R.string.popup_success_community_sendfriendrequest_header);
                        dialog.setText(R.string.popup_success_community_sendfriendrequest_text);
                        // Dialog actions go to a CommunityDialogListener bound to the
                        // friend-request presenter.
                        CommunityDialogListener callback = new CommunityDialogListener(cPresenter, 3);
                        dialog.setCallback(callback);
                        dialog.statusIcon = StatusIcon.SUCCESS;
                        ((BaseFragment) view2).showDialog(dialog);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("syveVanView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("syveVanView");
                    throw null;
                }
        }
    }
}
