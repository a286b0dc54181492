/*
 * Runs the multi-login management screen: it holds the fragment as its view, builds the fragment's
 * list adapters and swipe handling, and sends the repository requests that fill them. showData
 * must be called first, because each method that reaches the view throws
 * UninitializedPropertyAccessException while it is unset. A load runs the access request, then on
 * success the subscriptions request, whose callback fills the adapters created in showError, so
 * showError must run before that callback lands. Deletion goes through the repository with its own
 * callback, and hideLoading reruns the whole load unless skipNextRefresh suppresses one reload.
 */
package app.multilogin2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;

import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;
import app.dramemex.ConnectionItemListener;
import app.dramemex.SwipeDecorationDispatcher;
import localization.Localizer;
import app.multilogin3.MultiLoginHeaderAdapter;
import app.multilogin3.MultiLoginManagingAdapter;
import app.multilogin3.MultiLoginSubheaderAdapter;
import repository.RepositoryCallback;
import app.swipe.SwipeController;
import app.swipe.SwipeActionConfig;
import tracking.TrackingEvent2;

import community.requests.ConnectionRequestCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginPresenterImpl implements MultiLoginPresenter {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    public MultiLoginView multiLoginView;
    // When set, the next hideLoading() call skips the reload once.
    public boolean skipNextRefresh;

    public MultiLoginPresenterImpl(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
    }

    /**
     * Shows progress, then sends the access request with fixed string arguments; its mode-0
     * callback chains into loadSubscriptions on success.
     */
    public final void loadMultiLogins() {
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
        }
        ((BaseFragment) multiLoginView).showProgress();
        MultiLoginView multiLoginView2 = this.multiLoginView;
        if (multiLoginView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
        }
        MultiLoginCallback callback = new MultiLoginCallback(this, multiLoginView2, localizer, 0);
        ((CommunityRepositoryImpl) communityRepository).api.accessMultiLoginUsingPOST("2", "ayyildiz", "b2p-apps").enqueue(new RepositoryCallback(callback));
    }

    /**
     * Unlike loadMultiLogins this shows no progress first; the mode-1 callback dismisses dialogs
     * and fills the adapters when the response arrives.
     */
    public final void loadSubscriptions() {
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
        }
        MultiLoginCallback callback = new MultiLoginCallback(this, multiLoginView, localizer, 1);
        ((CommunityRepositoryImpl) communityRepository).api.getMultiLoginSubscriptionsUsingGET("2", "ayyildiz", "b2p-apps").enqueue(new RepositoryCallback(callback));
    }

    @Override
    public final void clearState() {
    }

    /**
     * Both ids must be non-null; progress is shown before the repository call, and the connection
     * request callback receives this presenter, both ids and the view to report back to.
     */
    public final void deleteSubscription(String delSubscriptionId, String relationType) {
        Intrinsics.checkNotNullParameter(delSubscriptionId, "delSubscriptionId");
        Intrinsics.checkNotNullParameter(relationType, "relationType");
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
        }
        ((BaseFragment) multiLoginView).showProgress();
        MultiLoginView multiLoginView2 = this.multiLoginView;
        if (multiLoginView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
        }
        ConnectionRequestCallback requestCallback = new ConnectionRequestCallback(this, delSubscriptionId, relationType, multiLoginView2, localizer);
        ((CommunityRepositoryImpl) communityRepository).deleteSubscription(delSubscriptionId, relationType, requestCallback);
    }

    @Override
    public final void hideLoading() {
        // The flag suppresses exactly one reload: set it to true, and of the next two calls the
        // first only clears it while the second runs loadMultiLogins.
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            loadMultiLogins();
        }
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showError() {
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginView");
            throw null;
        }
        MultiLoginFragment fragment = (MultiLoginFragment) multiLoginView;
        // Each call replaces all three adapters with new, empty ones, which the subscriptions
        // callback fills later.
        fragment.headerAdapter = new MultiLoginHeaderAdapter();
        fragment.subHeaderAdapter = new MultiLoginSubheaderAdapter();
        fragment.managingListAdapter = new MultiLoginManagingAdapter();
        // The ConcatAdapter stacks them as header, subheader, then subscription list, so
        // subscription rows come after the two header sections in adapter positions.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[3];
        MultiLoginHeaderAdapter headerAdapter = fragment.headerAdapter;
        if (headerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLoginHeaderAdapter");
            throw null;
        }
        adapters[0] = headerAdapter;
        adapters[1] = fragment.getManagingSubHeaderAdapter();
        adapters[2] = fragment.getManagingListAdapter();
        ConcatAdapter concatAdapter = new ConcatAdapter(adapters);
        RecyclerView recyclerView = fragment.recyclerView;
        if(recyclerView != null) {
            recyclerView.setAdapter(concatAdapter);
        }
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.icons_litter_bin);
        Integer deleteColor = R.color.community_multi_login_connection_delete;
        // The swipe action gets the bin icon and the delete color, with the other two settings
        // left null.
        SwipeActionConfig swipeConfig = new SwipeActionConfig(null, drawable, null, deleteColor);
        Context context = fragment.context;
        ConnectionItemListener itemListener = new ConnectionItemListener(fragment, 2, 2);
        ArrayList enabledTypes = CollectionsKt.arrayListOf(new Integer[]{2});
        SwipeController swipeHelper = new SwipeController(context, swipeConfig, itemListener, enabledTypes);
        fragment.itemTouchHelper = swipeHelper;
        // The controller is wrapped in an ItemTouchHelper attached to the fragment's RecyclerView,
        // so swipes on that list reach the controller.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHelper);
        itemTouchHelper.attachToRecyclerView(fragment.recyclerView);
        RecyclerView decoratedRecyclerView = fragment.recyclerView;
        if(decoratedRecyclerView != null) {
            decoratedRecyclerView.addItemDecoration(new SwipeDecorationDispatcher(3, fragment));
        }
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        // Supplies no tracking parameters, alongside the DO_NOT_TRACK tracker above.
        return Collections.emptyMap();
    }

    @Override
    public final void showData(Object obj) {
        // The argument is cast to MultiLoginView, so another type throws ClassCastException and
        // null is rejected by the check; this is the only method here that sets the view.
        MultiLoginView view = (MultiLoginView) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        multiLoginView = view;
    }
}
