package app.multilogin2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.r0_2;

import app.community.CommunityRepository;
import app.community.CommunityRepositoryImpl;
import app.dramemex.ConnectionItemListener;
import app.dramemex.SwipeDecorationDispatcher;
import app.localization.Localizer;
import app.multilogin3.MultiLoginHeaderAdapter;
import app.multilogin3.MultiLoginManagingAdapter;
import app.multilogin3.MultiLoginSubheaderAdapter;
import app.restclient.RetrofitCallbackAdapter;
import app.swipe.SwipeActionCallback;
import app.swipe.SwipeActionStyle;
import app.tracking.TrackingEvent2;

import community.requests.ConnectionRequestCallback;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import jm.t_2;

import xm.Intrinsics;

/**
 * Every load method and showError() need multiLoginView, which showData() sets. Called before
 * that, each one stops at its null check.
 */
public final class MultiLoginPresenterImpl implements MultiLoginPresenter {
    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    public MultiLoginView multiLoginView;
    // When set, the next hideLoading() call skips the reload once.
    public boolean skipNextRefresh;

    public MultiLoginPresenterImpl(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.f(communityRepository, "communityRepository");
        Intrinsics.f(localizer, "localizer");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
    }

    /**
     * Shows progress, then sends the access request; its success chains into loadSubscriptions().
     */
    public final void loadMultiLogins() {
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.k("multiLoginView");
            throw null;
        }
        ((BaseFragment) multiLoginView).showProgress();
        MultiLoginView multiLoginView2 = this.multiLoginView;
        if (multiLoginView2 == null) {
            Intrinsics.k("multiLoginView");
            throw null;
        }
        MultiLoginCallback callback = new MultiLoginCallback(this, multiLoginView2, localizer, 0);
        ((CommunityRepositoryImpl) communityRepository).api.accessMultiLoginUsingPOST("2", "ayyildiz", "b2p-apps").enqueue(new RetrofitCallbackAdapter(callback));
    }

    /**
     * Shows no progress of its own; its success handler calls dismissDialogs() on the view.
     */
    public final void loadSubscriptions() {
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.k("multiLoginView");
            throw null;
        }
        MultiLoginCallback callback = new MultiLoginCallback(this, multiLoginView, localizer, 1);
        ((CommunityRepositoryImpl) communityRepository).api.getMultiLoginSubscriptionsUsingGET("2", "ayyildiz", "b2p-apps").enqueue(new RetrofitCallbackAdapter(callback));
    }

    @Override
    public final void clearState() {
    }

    /**
     * Both arguments go to the request callback as well as to the repository call.
     */
    public final void deleteSubscription(String delSubscriptionId, String relationType) {
        Intrinsics.f(delSubscriptionId, "delSubscriptionId");
        Intrinsics.f(relationType, "relationType");
        MultiLoginView multiLoginView = this.multiLoginView;
        if (multiLoginView == null) {
            Intrinsics.k("multiLoginView");
            throw null;
        }
        ((BaseFragment) multiLoginView).showProgress();
        MultiLoginView multiLoginView2 = this.multiLoginView;
        if (multiLoginView2 == null) {
            Intrinsics.k("multiLoginView");
            throw null;
        }
        ConnectionRequestCallback requestCallback = new ConnectionRequestCallback(this, delSubscriptionId, relationType, multiLoginView2, localizer);
        ((CommunityRepositoryImpl) communityRepository).deleteSubscription(delSubscriptionId, relationType, requestCallback);
    }

    @Override
    public final void hideLoading() {
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            // Otherwise reloads everything, starting again from the access request.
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
            Intrinsics.k("multiLoginView");
            throw null;
        }
        MultiLoginFragment fragment = (MultiLoginFragment) multiLoginView;
        fragment.headerAdapter = new MultiLoginHeaderAdapter();
        fragment.subHeaderAdapter = new MultiLoginSubheaderAdapter();
        fragment.managingListAdapter = new MultiLoginManagingAdapter();
        // The array holds the header, the sub-header, then the managing list, in that order.
        n1_2[] adapters = new n1_2[3];
        MultiLoginHeaderAdapter headerAdapter = fragment.headerAdapter;
        if (headerAdapter == null) {
            Intrinsics.k("multiLoginHeaderAdapter");
            throw null;
        }
        adapters[0] = headerAdapter;
        // Both getters return here because the fields were just assigned.
        adapters[1] = fragment.getManagingSubHeaderAdapter();
        adapters[2] = fragment.getManagingListAdapter();
        h_2 concatAdapter = new h_2(adapters);
        RecyclerView recyclerView = fragment.recyclerView;
        // bindViews() may have left recyclerView null.
        if(recyclerView != null) {
            recyclerView.setAdapter(concatAdapter);
        }
        Drawable drawable = f.a_2.a(fragment.requireActivity(), R.drawable.icons_litter_bin);
        Integer deleteColor = R.color.community_multi_login_connection_delete;
        SwipeActionStyle swipeConfig = new SwipeActionStyle(null, drawable, null, deleteColor);
        Context context = fragment.context;
        ConnectionItemListener itemListener = new ConnectionItemListener(fragment, 2, 2);
        // Passed as enabledTypes: a list holding only the value 2.
        ArrayList enabledTypes = t_2.c(new Integer[]{2});
        SwipeActionCallback swipeHelper = new SwipeActionCallback(context, swipeConfig, itemListener, enabledTypes);
        fragment.itemTouchHelper = swipeHelper;
        r0_2 itemTouchHelper = new r0_2(swipeHelper);
        itemTouchHelper.g(fragment.recyclerView);
        RecyclerView decoratedRecyclerView = fragment.recyclerView;
        if(decoratedRecyclerView != null) {
            decoratedRecyclerView.i(new SwipeDecorationDispatcher(3, fragment));
        }
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // This screen reports no tracking event and, below, no parameters.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final void showData(Object obj) {
        // Any object other than a MultiLoginView throws ClassCastException here. This sets the
        // view that every other method reads.
        MultiLoginView view = (MultiLoginView) obj;
        Intrinsics.f(view, "view");
        multiLoginView = view;
    }
}
