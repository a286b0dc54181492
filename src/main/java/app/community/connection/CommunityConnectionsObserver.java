/*
 * One result handler class serves five screens. Each constructor fixes the kind and keeps its
 * presenter as an Object, and each override switches on kind and casts the presenter back to the
 * type that constructor took. relationshipId holds whatever the change acted on, so proceed can
 * repeat the change with the same argument. Kind 2 has no case of its own and is handled by each
 * switch's default branch; handleUnexpectedError treats only that kind differently.
 */
package app.community.connection;

import app.community.CommunityContentPresenter;
import app.community.CommunityContentView;
import app.errorhandling.ErrorHandlingPresenter;
import app.multilogin.confirmpassword.ConfirmPasswordPresenterImpl;
import app.multilogin.confirmpassword.ConfirmPasswordView;

import bottomsheet.DrameMexDetailPresenter;

import community.requests.CommunityInvitationsFragment;
import community.requests.CommunityInvitationsPresenter2;
import community.requests.CommunityInvitationsView;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView2;

import localization.Localizer;

import result.Box7Result;

/**
 * Result handler of a change to one connection, by kind. 0, the community list removed it: on
 * success the list is loaded again. 1, the block sheet blocked it: on success the sheet closes
 * with RESULT_OK. 2, the invitations screen accepted it: on success the accept dialog shows, on an
 * error the accept failure dialog. 3, the connection detail sheet removed it: on success the sheet
 * closes with RESULT_OK. 4, the managed subscription was unlocked with the password (kept in
 * relationshipId): on success the password screen closes. A retry repeats the same change;
 * other errors are shown by the base handler.
 */
public final class CommunityConnectionsObserver extends ErrorHandlingPresenter {
    public final Object presenter;
    public final String relationshipId;
    public final int kind;

    public CommunityConnectionsObserver(CommunityContentPresenter presenter, String relationshipId,
                                        CommunityContentView view, Localizer localizer) {
        // Kind 0. The last argument to the base handler is true here and in every other
        // constructor except the invitations one.
        super(view, localizer, true);
        this.presenter = presenter;
        this.relationshipId = relationshipId;
        this.kind = 0;
    }

    public CommunityConnectionsObserver(DrameMexDetailPresenter presenter, String relationshipId,
                                        BaseView2 view, Localizer localizer, int kind) {
        super(view, localizer, true);
        this.presenter = presenter;
        this.relationshipId = relationshipId;
        this.kind = kind;
    }

    public CommunityConnectionsObserver(CommunityInvitationsPresenter2 presenter, String relationshipId,
                                        CommunityInvitationsView view, Localizer localizer) {
        super(view, localizer, false);
        this.presenter = presenter;
        this.relationshipId = relationshipId;
        this.kind = 2;
    }

    public CommunityConnectionsObserver(ConnectionDetailPresenterImpl presenter, String relationshipId,
                                        BaseView2 view, Localizer localizer) {
        super(view, localizer, true);
        this.presenter = presenter;
        this.relationshipId = relationshipId;
        this.kind = 3;
    }

    public CommunityConnectionsObserver(ConfirmPasswordPresenterImpl presenter, String password,
                                        ConfirmPasswordView view, Localizer localizer) {
        super(view, localizer, true);
        this.presenter = presenter;
        // The password goes into relationshipId, so a retry sends the same password again.
        this.relationshipId = password;
        this.kind = 4;
    }

    @Override
    public final void onSuccess(Object data) {
        // Each case returns directly; no kind falls through into another.
        switch (this.kind) {
            case 0:
                ((CommunityContentPresenter) this.presenter).reloadConnections();
                return;
            case 1:
                ((DrameMexDetailPresenter) this.presenter).dismissWithResult(true);
                return;
            case 3:
                ((ConnectionDetailPresenterImpl) this.presenter).dismissWithResult(true);
                return;
            case 4: {
                // The presenter's view field is cast to BaseFragment to reach the progress and
                // back-navigation calls.
                BaseFragment confirmPasswordFragment = (BaseFragment) ((ConfirmPasswordPresenterImpl) this.presenter).communityMultiLoginConfirmPasswordView;
                confirmPasswordFragment.hideProgress();
                confirmPasswordFragment.returnBack();
                return;
            }
            default: {
                // Kind 2: the loading is hidden before the dialog, and the presenter's firstLoad
                // is passed on unchanged.
                CommunityInvitationsPresenter2 invitationsPresenter = (CommunityInvitationsPresenter2) this.presenter;
                ((BaseFragment) invitationsPresenter.getView()).hideLoading();
                ((CommunityInvitationsFragment) invitationsPresenter.getView()).showAcceptIncomingSuccessDialog(invitationsPresenter.firstLoad);
                return;
            }
        }
    }

    @Override
    public final void proceed() {
        // Repeats the failed change with the same stored argument; for example, kind 0 removes
        // relationshipId again. Kind 3 passes no argument.
        switch (this.kind) {
            case 0:
                ((CommunityContentPresenter) this.presenter).removeConnection(this.relationshipId);
                return;
            case 1:
                ((DrameMexDetailPresenter) this.presenter).blockConnection(this.relationshipId);
                return;
            case 3:
                ((ConnectionDetailPresenterImpl) this.presenter).removeConnection();
                return;
            case 4:
                ((ConfirmPasswordPresenterImpl) this.presenter).confirmPassword(this.relationshipId);
                return;
            default:
                ((CommunityInvitationsPresenter2) this.presenter).acceptRequest(this.relationshipId);
                return;
        }
    }

    @Override
    public final void handleUnexpectedError(Box7Result box7Result) {
        // For kind 2 only the loading is dismissed and the base handler is skipped; every other
        // kind gets the base handling.
        if (this.kind == 2) {
            ((CommunityInvitationsPresenter2) this.presenter).dismissLoading();
        } else {
            super.handleUnexpectedError(box7Result);
        }
    }
}
