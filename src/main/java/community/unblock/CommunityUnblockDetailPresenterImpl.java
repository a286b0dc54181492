package community.unblock;

import android.os.Bundle;

import bottomsheet.DrameMexDetailBottomSheet;

import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;
import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import java.util.Collections;
import java.util.Map;

import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
/**
 * The implementation for the base presenter for showing data on an activity.
 *
 */
public final class CommunityUnblockDetailPresenterImpl implements CommunityUnblockDetailPresenter {

    /**
     * this, passed thru constructor.
     */
    public final CommunityUnblockDetailView view;

    /**
     * Constructor.
     *
     * @param communityUnblockConnectionDetailView the {@link CommunityUnblockDetailView}.
     */
    public CommunityUnblockDetailPresenterImpl(final CommunityUnblockDetailView communityUnblockConnectionDetailView) {
        // The view is passed to Intrinsics.checkNotNullParameter under its parameter name before it is stored.
        Intrinsics.checkNotNullParameter(communityUnblockConnectionDetailView, "communityUnblockConnectionDetailView");
        this.view = communityUnblockConnectionDetailView;
    }

    /**
     * shows some relevant data.
     *
     * @param data the data.
     */
    @Override
    public final void showData(Object data) {
        //empty not needed
    }

    /**
     * shows an error.
     */
    @Override
    public final void showError() {
        //empty not needed
    }

    /**
     * returns the tracker to track this Presenter.
     */
    @Override
    public final TrackingEvent2 getTracker() {
        // This presenter is never tracked.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    /**
     * called during onResume(). Subclasses should override this method if they wish to implement functionality.
     */
    @Override
    public final void onResumeView() {
        //empty not needed
    }

    /**
     * called during onPause().
     */
    @Override
    public final void onPauseView() {
        //empty not needed
    }

    /**
     * clears the current the state.
     */
    @Override
    public final void clearState() {
        //empty not needed
    }

    /**
     * shows the unblock detail bottom sheet for the blocked connection, unless it is already shown.
     */
    @Override
    public final void hideLoading() {
        // The view must be a CommunityUnblockDetailActivity, or the cast throws
        // ClassCastException.
        CommunityUnblockDetailActivity activity = (CommunityUnblockDetailActivity) this.view;
        LocalCommunityConnectionModel blockedCommunityConnectionModel = activity.getConnectionModel();
        // The activity must hold the blocked connection before hideLoading runs. Otherwise Intrinsics.throwUninitializedPropertyAccessException
        // is called and the method throws.
        if (blockedCommunityConnectionModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockedCommunityConnectionModel");
            throw null;
        }
        DrameMexDetailBottomSheet bottomSheet = new DrameMexDetailBottomSheet();
        Bundle bundle = new Bundle();
        // The bottom sheet receives the blocked connection as a serializable argument under this
        // key.
        bundle.putSerializable("community_block_connection_item", blockedCommunityConnectionModel);
        bottomSheet.setArguments(bundle);
        // The sheet is shown only when D returns null for this tag, and it is shown under the same
        // tag. Keep both strings identical, or repeated hideLoading calls can stack sheets. The
        // sheet object is built before the check either way.
        if (activity.getSupportFragmentManager().findFragmentByTag("CommunityUnblockDetailBottomSheet") == null) {
            bottomSheet.show(activity.getSupportFragmentManager(), "CommunityUnblockDetailBottomSheet");
        }
    }

    /**
     * returns the parameters.
     */
    @Override
    public final Map getParams() {
        // Always an empty map, never null.
        return Collections.emptyMap();
    }

    /**
     * refreshes this presenter.
     */
    @Override
    public final void refresh() {
        //empty not needed
    }
}
