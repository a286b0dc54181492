/*
 * Drives the community invitations screen. It shows a loader and asks CommunityRepositoryImpl to
 * load connections, send a request or accept a friend, and each result goes to a callback object
 * built with this presenter, its view and the localizer. ConnectionRequestCallback writes the
 * loaded sent and received lists back into the public fields here and then calls updateSection.
 * updateSection either draws empty states at once or launches a coroutine on the dispatcher from
 * DispatcherProvider. showData must be called first, since every view access goes through getView,
 * which throws while the view is unset.
 */
package community.requests;

import app.adapter.CoroutineLauncher;
import app.common.PermissionChecker;
import app.common.SdkVersionChecker;
import app.community.connection.CommunityConnectionsObserver;
import app.community.connection.ContactPermissionListener;
import app.community.invitations.InvitationHeaderAdapter;
import app.community.screen.ContactManager;
import app.dramemex.CommunityActionCallback;
import dispatchers.DispatcherProvider;
import localization.Localizer;
import repository.CommunityRepository;
import repository.RepositoryCallback;
import repository.CommunityRepositoryImpl;
import tracking.TrackingEvent2;
import com.google.common.collect.ImmutableMap;
import com.karumi.dexter.Dexter;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.CommunityConnectionsModel;
import error2.UserPreferences;
import io.Logger3;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class CommunityInvitationsPresenter2 implements CommunityInvitationsPresenter {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    public final ContactManager contactManager;
    public final DispatcherProvider dispatcherProvider;
    public final PermissionChecker permissionUtils;
    public final UserPreferences userPreferences;
    /**
     * Set only by showData and read through getView, which throws while this is still null.
     */
    public CommunityInvitationsView view;

    /**
     * Last full model given to ConnectionRequestCallback.handleConnections, kept alongside the two
     * split lists taken from it.
     */
    public CommunityConnectionsModel connections;

    /**
     * Both lists start empty, so an updateSection call before any load takes its empty branches
     * instead of launching a coroutine. ConnectionRequestCallback replaces them wholesale rather
     * than adding to them.
     */
    public List sentRequests;
    public List receivedRequests;

    /**
     * Starts true and is passed to updateSection and showRemoveOutgoingSuccessDialog after each
     * load, so it decides which section gets redrawn.
     */
    public boolean firstLoad;

    /**
     * The parameter checks reject null arguments. The view is not taken here and must arrive
     * through showData.
     */
    public CommunityInvitationsPresenter2(CommunityRepository communityRepository, Localizer localizer, ContactManager contactManager, DispatcherProvider dispatcherProvider, PermissionChecker permissionUtils, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(contactManager, "contactManager");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(permissionUtils, "permissionUtils");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
        this.contactManager = contactManager;
        this.dispatcherProvider = dispatcherProvider;
        this.permissionUtils = permissionUtils;
        this.userPreferences = userPreferences;

        this.sentRequests = new ArrayList();
        this.receivedRequests = new ArrayList();
        this.firstLoad = true;
    }

    /**
     * Shows the loader, then hands the relationship id and a kind 0 ConnectionRequestCallback to
     * the repository. The callback keeps the direction, so a retry through its proceed calls this
     * method again with the same two arguments. The cast requires the injected repository to be
     * CommunityRepositoryImpl, or it throws ClassCastException.
     */
    public final void sendRequest(String relationshipId, RequestDirection requestType) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        ((BaseFragment) getView()).showLoading();
        DateTime time = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(time, "now(...)");
        CommunityInvitationsView view = getView();
        Localizer localizer = this.localizer;
        ConnectionRequestCallback callback = new ConnectionRequestCallback(this, requestType, relationshipId, view, localizer);
        CommunityRepository repository = this.communityRepository;
        CommunityRepositoryImpl impl = (CommunityRepositoryImpl) repository;
        impl.sendRequest(time, relationshipId, callback);
    }

    /**
     * Returns the view bound by showData. Before that, it throws Kotlin's uninitialized-property
     * exception named after the view, so the throw null after it is never reached.
     */
    public final CommunityInvitationsView getView() {
        CommunityInvitationsView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communityInvitationsView");
            throw null;
        }
        return view;
    }

    @Override
    public final void hideLoading() {
        loadConnections();
    }

    /**
     * Shows the loader and asks the repository for all connections, passing a
     * CommunityActionCallback that holds this presenter and the view. The same
     * CommunityRepositoryImpl cast rule as in sendRequest applies.
     */
    public final void loadConnections() {
        ((BaseFragment) getView()).showLoading();
        DateTime time = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(time, "now(...)");
        CommunityInvitationsView communityInvitationsView = getView();
        Localizer localizer = this.localizer;
        CommunityActionCallback callback = new CommunityActionCallback(this, communityInvitationsView, localizer);
        CommunityRepository repository = this.communityRepository;
        ((CommunityRepositoryImpl) repository).loadConnections(time, callback);
    }

    /**
     * true marks the header expanded and works from receivedRequests, and false collapses it and
     * works from sentRequests. When the chosen list is empty, the fragment is updated directly and
     * the method returns. Otherwise a load coroutine is handed to CoroutineLauncher.runCoroutine.
     */
    public final void updateSection(boolean z) {
        Function2 sentLoadCoroutine;
        if (z) {
            // The fragment's header adapter must already exist, because a null one throws before
            // anything is redrawn.
            InvitationHeaderAdapter headerAdapter = ((CommunityInvitationsFragment) getView()).headerAdapter;
            if (headerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("communityInvitationsHeaderAdapter");
                throw null;
            }
            headerAdapter.expanded = true;
            headerAdapter.notifyDataSetChanged();

            // Example: with no received requests, both lists are cleared, the outgoing empty state
            // gets false,false and the incoming hint gets true,true.
            if (this.receivedRequests.isEmpty()) {
                List s1 = EmptyList.INSTANCE;
                CommunityInvitationsFragment fragment = (CommunityInvitationsFragment) getView();
                fragment.updateOutgoingList(s1);
                CommunityInvitationsFragment fragment2 = (CommunityInvitationsFragment) getView();
                boolean n1 = false;
                boolean n2 = false;
                fragment2.updateOutgoingEmptyState(n1, n2);

                CommunityInvitationsFragment fragment3 = (CommunityInvitationsFragment) getView();
                fragment3.updateIncomingList(s1);
                CommunityInvitationsFragment fragment4 = (CommunityInvitationsFragment) getView();
                fragment4.updateIncomingHint(true, true);
                return;
            }

            sentLoadCoroutine = new ReceivedLoadCoroutine(this, null);
        }
        else {
            InvitationHeaderAdapter headerAdapter = ((CommunityInvitationsFragment) getView()).headerAdapter;
            if (headerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("communityInvitationsHeaderAdapter");
                throw null;
            }
            headerAdapter.expanded = false;
            headerAdapter.notifyDataSetChanged();

            // With no sent requests the flags swap: the outgoing empty state gets true,true and
            // the incoming hint gets false,false.
            if (this.sentRequests.isEmpty()) {
                List s2 = EmptyList.INSTANCE;
                CommunityInvitationsFragment fragment5 = (CommunityInvitationsFragment) getView();
                fragment5.updateOutgoingList(s2);
                CommunityInvitationsFragment fragment6 = (CommunityInvitationsFragment) getView();
                boolean n3 = true;
                boolean n4 = true;
                fragment6.updateOutgoingEmptyState(n3, n4);

                CommunityInvitationsFragment fragment7 = (CommunityInvitationsFragment) getView();
                fragment7.updateIncomingList(s2);
                CommunityInvitationsFragment fragment8 = (CommunityInvitationsFragment) getView();
                boolean n5 = false;
                boolean n6 = false;
                fragment8.updateIncomingHint(n5, n6);
                return;
            }

            sentLoadCoroutine = new SentLoadCoroutine(this, null);
        }

        // Reached only when the selected list had items, so the coroutine does the list update
        // instead of this call.
        CoroutineLauncher.runCoroutine(sentLoadCoroutine);
    }

    /**
     * Hides the loader before showing the fragment's accept-failure dialog.
     */
    public final void dismissLoading() {
        ((BaseFragment) getView()).hideLoading();

        CommunityInvitationsFragment fragment = (CommunityInvitationsFragment) getView();
        fragment.showAcceptIncomingFailureDialog();
    }

    /**
     * Shows the loader and sends the accept call for this relationship id straight through the
     * repository's api with fixed extra arguments. The call is enqueued, and its outcome reaches a
     * CommunityConnectionsObserver through RepositoryCallback.
     */
    public final void acceptRequest(String relationshipId) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        ((BaseFragment) getView()).showLoading();
        DateTime time = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(time, "now(...)");

        CommunityInvitationsView communityInvitationsView = getView();
        Localizer localizer = this.localizer;
        CommunityConnectionsObserver callback = new CommunityConnectionsObserver(this, relationshipId, communityInvitationsView, localizer);
        CommunityRepository repository = this.communityRepository;
        CommunityRepositoryImpl impl = (CommunityRepositoryImpl) repository;
        impl.getClass();
        impl.api.acceptFriendUsingPUT("2", "ayyildiz", "my_customer_id", relationshipId, "b2p-apps")
                .enqueue(new RepositoryCallback(callback));
    }

    @Override
    public final void showData(Object obj) {
        CommunityInvitationsView view = (CommunityInvitationsView) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // Always reports the same screen-open event.
        return TrackingEvent2.OPEN_SCREEN;
    }

    @Override
    public final void showError() {
        if (SdkVersionChecker.isSdkAtLeast(23)) {
            PermissionChecker permissionUtils = this.permissionUtils;
            if (!permissionUtils.hasContactsPermission()) {
                CommunityInvitationsFragment view = (CommunityInvitationsFragment) getView();

                Logger3.logger.debug("entered...");
                Dexter.withContext(view.requireContext()).withPermission("android.permission.READ_CONTACTS")
                        .withListener(new ContactPermissionListener(2, view)).check();
            }
        }
    }

    @Override
    public final void onPauseView() {

    }

    @Override
    public final void onResumeView() {

    }

    @Override
    public final void clearState() {
        
    }

    @Override
    public final Map getParams() {
        // Single-entry immutable map naming this screen for tracking.
        ImmutableMap params = ImmutableMap.of("screen_name", "contactRequests");
        Intrinsics.checkNotNullExpressionValue(params, "of(...)");
        return params;
    }

    @Override
    public final void refresh() {
        
    }

    /** The contacts permission was just granted: the invitations are loaded again, now with names. */
    public final void onContactsPermissionGranted() {
        loadConnections();
    }
}
