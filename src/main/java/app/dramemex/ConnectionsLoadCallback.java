/*
 * Error-handling callback for a block or unblock request from BlockMemberPresenter. The kind
 * chosen by the creator decides both the retried call and how the returned connections model is
 * handled. Kind 0 calls blockFriend in proceed, and on success passes the model to
 * onConnectionsLoaded and shows the success dialog. Other kinds call unblockMember. On success
 * they store the model, then either resolve the blocked entries in a coroutine or clear the list
 * when none remain.
 */
package app.dramemex;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.CoroutineLauncher;
import app.errorhandling.ErrorHandlingPresenter;
import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.BlockedModel;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToGetTheCommunityConnections;

import java.util.List;

public final class ConnectionsLoadCallback extends ErrorHandlingPresenter {
    public final int kind;
    public final BlockMemberPresenter owner;
    /**
     * Holds a phone number for kind 0 and a relationship id otherwise. proceed passes it back
     * unchanged.
     */
    public final String identifier;

    public ConnectionsLoadCallback(BlockMemberPresenter blockMemberPresenter, String str, BlockMemberView blockMemberView, Localizer localizer, int kind) {
        super(blockMemberView, localizer, false);
        this.kind = kind;
        owner = blockMemberPresenter;
        identifier = str;
    }


    /**
     * Calls the same presenter method again with the stored identifier: blockFriend for kind 0,
     * unblockMember for any other kind.
     */
    @Override
    public final void proceed() {
        int kind = this.kind;
        String identifier = this.identifier;
        BlockMemberPresenter owner = this.owner;
        switch (kind) {
            case 0:
                owner.blockFriend(identifier);
                return;
            default:
                owner.unblockMember(identifier);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Both branches are identical: the result is cast to CommunityConnectionsModel whatever
        // the kind, and the split happens in handleConnections.
        switch (kind) {
            case 0:
                handleConnections((CommunityConnectionsModel) result);
                return;
            default: {
                handleConnections((CommunityConnectionsModel) result);
            }
        }
    }

    public final void handleConnections(CommunityConnectionsModel connectionsModel) {
        int kind = this.kind;
        BlockMemberPresenter blockMemberPresenter = this.owner;
        switch (kind) {
            case 0: {
                // The model is handed on before the success dialog is shown. An unset view throws
                // after the model has already been applied.
                blockMemberPresenter.onConnectionsLoaded(connectionsModel);
                BlockMemberView view2 = blockMemberPresenter.drameMexMemberView;
                if (view2 != null) {
                    ((DrameMexFragment) view2).showUnblockSuccess();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                throw null;
            }
            default: {
                // A null model leaves the presenter's previous model in place. It also counts as
                // zero blocked entries, so the list is cleared below.
                if (connectionsModel != null) {
                    blockMemberPresenter.connectionsModel = connectionsModel;
                }
                TheRequestModelNeededToGetTheCommunityConnections connections;
                List<BlockedModel> blockedModel;
                int blockedLength;
                // For example, a model with three blocked entries gives blockedLength 3 and
                // launches the fetch. A missing connections object or blocked list counts as 0.
                if (connectionsModel != null && (connections = connectionsModel.getConnections()) != null
                        && (blockedModel = connections.getBlocked()) != null) {
                    blockedLength = blockedModel.size();
                } else {
                    blockedLength = 0;
                }
                if (blockedLength > 0) {
                    if (connectionsModel != null) {
                        TheRequestModelNeededToGetTheCommunityConnections currentConnections = connectionsModel.getConnections();
                        if (currentConnections != null) {
                            List blocked = currentConnections.getBlocked();
                            if (blocked != null) {
                                // Resolves the blocked entries in the background
                                CoroutineLauncher.launch(new FetchBlockedMembersWithLoaderCoroutine(blockMemberPresenter, blocked, null));
                            }
                        }
                    }
                } else {
                    // With nothing blocked, dialogs are dismissed before the empty state is shown.
                    // An unset view throws instead of being skipped.
                    BlockMemberView view = blockMemberPresenter.drameMexMemberView;
                    if (view != null) {
                        ((BaseFragment) view).dismissDialogs();
                        BlockMemberView view1 = blockMemberPresenter.drameMexMemberView;
                        if (view1 != null) {
                            ((DrameMexFragment) view1).clearBlockedList();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                    throw null;
                }
                return;
            }
        }
    }

}
