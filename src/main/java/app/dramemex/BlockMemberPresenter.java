/*
 * Runs the blocked-members screen. hideLoading starts loadConnections, which shows progress and
 * asks the repository for connections. onConnectionsLoaded takes the returned model and either
 * runs FetchBlockedMembersCoroutine to turn the blocked entries into rows or clears the list, then
 * dismisses dialogs. unblockMember and blockFriend also show progress first, then send their
 * request with a ConnectionsLoadCallback that is given the presenter, the view and the localizer.
 * The view field is the shared state: the coroutine classes in this package read it through the
 * presenter when they run.
 */
package app.dramemex;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.BlockedModel;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToBlockFriendRequest;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToGetTheCommunityConnections;

import com.google.common.collect.ImmutableMap;

import app.adapter.CoroutineLauncher;
import app.common.MsisdnFormatter;
import app.community.screen.ContactManager;

import localization.Localizer;

import error2.TrackingHelper;

import app.box7error.ConsentsCallback;

import io.Logger3;

import java.util.List;
import java.util.Map;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

import org.joda.time.DateTime;

import dispatchers.DispatcherProvider;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the blocked-members screen. Every method that touches the view needs showData to
 * have run first; otherwise it throws through throwUninitialized naming drameMexMemberView.
 */
public final class BlockMemberPresenter implements DrameMexPresenter {
    /**
     * Holds the last non-null model passed to onConnectionsLoaded; a null argument leaves the
     * earlier model in place.
     */
    public CommunityConnectionsModel connectionsModel;
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    public final ContactManager contactManager;
    public final DispatcherProvider dispatcherProvider;
    /**
     * Read afresh before each use instead of cached in a local across steps, so a later showData
     * call changes which view the next step reaches.
     */
    public BlockMemberView drameMexMemberView;
    public final TrackingHelper trackingHelper;

    static {
        new Companion(0);
    }

    @Override
    public final void refresh() {
    }

    /**
     * All five collaborators are required; checkNotNullParameter throws naming the first null one.
     * connectionsModel and the view stay null until onConnectionsLoaded and showData set them.
     */
    public BlockMemberPresenter(CommunityRepository communityRepository,
                                Localizer localizer, ContactManager contactManager,
                                DispatcherProvider dispatcherProvider,
                                TrackingHelper trackingHelper) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(contactManager, "contactManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
        this.contactManager = contactManager;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingHelper = trackingHelper;
    }

    @Override
    public final void showData(Object obj) {
        BlockMemberView view = (BlockMemberView) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        // Only stores the view. No loading starts here; hideLoading does that.
        this.drameMexMemberView = view;
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {
    }

    /**
     * Each call sends a new connections request through loadConnections.
     */
    @Override
    public final void hideLoading() {
        loadConnections();
    }

    /**
     * The progress indicator is shown before the request is sent, and the request carries the
     * current time. The cast means the repository must be a CommunityRepositoryImpl, or a
     * ClassCastException is thrown.
     */
    public final void loadConnections() {
        BlockMemberView blockMemberView = this.drameMexMemberView;
        if (blockMemberView != null) {
            ((BaseFragment) blockMemberView).showProgress();
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            BlockMemberView blockMemberView2 = this.drameMexMemberView;
            if (blockMemberView2 != null) {
                ((CommunityRepositoryImpl) this.communityRepository).getConnections(now, new CommunityActionCallback(this, blockMemberView2, this.localizer));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
            throw null;
        }
    }

    /**
     * Despite the name, this only calls setupAdapters on the view. It casts, so the view must be a
     * DrameMexFragment.
     */
    @Override
    public final void showError() {
        BlockMemberView blockMemberView = this.drameMexMemberView;
        if (blockMemberView != null) {
            ((DrameMexFragment) blockMemberView).setupAdapters();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
            throw null;
        }
    }

    /**
     * The relationship id goes both to unblockFriend and to the callback. The callback's last
     * argument is 1 here and 0 in blockFriend, so the two callers build it differently.
     */
    public final void unblockMember(String relationshipId) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        BlockMemberView blockMemberView = this.drameMexMemberView;
        if (blockMemberView != null) {
            ((BaseFragment) blockMemberView).showProgress();
            DateTime now = DateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            BlockMemberView blockMemberView2 = this.drameMexMemberView;
            if (blockMemberView2 != null) {
                ((CommunityRepositoryImpl) this.communityRepository).unblockFriend(now, relationshipId, new ConnectionsLoadCallback(this, relationshipId, blockMemberView2, this.localizer, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
            throw null;
        }
    }

    /**
     * Only the request carries the number converted by toNumericInternational; the callback gets
     * the msisdn exactly as passed in.
     */
    public final void blockFriend(String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        String converted = MsisdnFormatter.toNumericInternational(msisdn);
        BlockMemberView blockMemberView = this.drameMexMemberView;
        if (blockMemberView != null) {
            ((BaseFragment) blockMemberView).showProgress();
            TheRequestModelNeededToBlockFriendRequest requestData = new TheRequestModelNeededToBlockFriendRequest().msisdn(converted);
            Intrinsics.checkNotNull(requestData);
            BlockMemberView blockMemberView2 = this.drameMexMemberView;
            if (blockMemberView2 != null) {
                // The request goes straight through the repository's api field with fixed string
                // arguments, and ConsentsCallback wraps this callback for the enqueued call.
                ConnectionsLoadCallback callback = new ConnectionsLoadCallback(this, msisdn, blockMemberView2, this.localizer, 0);
                ((CommunityRepositoryImpl) this.communityRepository).api
                        .blockFriendUsingPOST("2", requestData, "ayyildiz", "my_customer_id", "b2p-apps")
                        .enqueue(new ConsentsCallback(callback));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
            throw null;
        }
    }

    /**
     * A single-entry immutable map that names this screen for tracking.
     */
    @Override
    public final Map getParams() {
        ImmutableMap params = ImmutableMap.of("screen_name", "blockFriends");
        Intrinsics.checkNotNullExpressionValue(params, "of(...)");
        return params;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.OPEN_SCREEN;
    }

    /**
     * Counts the blocked entries, with any null step counting as 0. For example, a model whose
     * connections hold 3 blocked entries gives a count of 3 and builds rows. A null model, null
     * connections, a null blocked list or an empty one gives 0 and clears the list. Dialogs are
     * dismissed in both cases.
     */
    public final void onConnectionsLoaded(CommunityConnectionsModel communityConnectionsModel) {
        List<BlockedModel> blockedModels;
        // String.valueOf logs a null model as "null" instead of throwing.
        Logger3.instance.debug(String.valueOf(communityConnectionsModel));
        if (communityConnectionsModel != null) {
            this.connectionsModel = communityConnectionsModel;
        }
        int count = 0;
        if (communityConnectionsModel != null) {
            TheRequestModelNeededToGetTheCommunityConnections connections = communityConnectionsModel.getConnections();
            if (connections != null && (blockedModels = connections.getBlocked()) != null) {
                count = blockedModels.size();
            }
        }
        if (count > 0) {
            if (communityConnectionsModel != null) {
                TheRequestModelNeededToGetTheCommunityConnections connections = communityConnectionsModel.getConnections();
                if (connections != null) {
                    List<BlockedModel> blocked = connections.getBlocked();
                    if (blocked != null) {
                        // The coroutine body builds the rows, including a phone book lookup for
                        // each number, before it launches the main-thread step that shows them.
                        // That lookup happens inside this runBlocking call.
                        CoroutineLauncher.runBlocking(new FetchBlockedMembersCoroutine(this, blocked, null));
                    }
                }
            }
        } else {
            BlockMemberView blockMemberView = this.drameMexMemberView;
            if (blockMemberView != null) {
                ((DrameMexFragment) blockMemberView).clearBlockedList();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
                throw null;
            }
        }
        // This runs on both branches. On the rows branch the rows may reach the view only later,
        // when the launched main-thread step runs.
        BlockMemberView blockMemberView2 = this.drameMexMemberView;
        if (blockMemberView2 != null) {
            ((BaseFragment) blockMemberView2).dismissDialogs();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drameMexMemberView");
            throw null;
        }
    }
}
