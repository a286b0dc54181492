package community;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeController;

import community.multilogin.adapter.HeaderAdapter;
import community.multilogin.adapter.ManagedSubheaderAdapter;
import community.multilogin.adapter.ManagingListAdapter;
import community.multilogin.adapter.ManagingSubheaderAdapter;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.restclient.models.ManagedSubscriptionModel;
import de.symetix.mappecc.client.android.common.restclient.models.MultiLoginSubscriptionsModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-login part of the community tab: a header row, the managed-subscription row and the
 * subscriptions that manage this one under their sub-header, hidden until the presenter shows
 * them. swipeController stays unset until a swipe list is built.
 */
public final class CommunityFragment extends BaseFragment<CommunityFragmentPresenter> implements ContactStatus {
    public SwipeController swipeController;
    public final HeaderAdapter headerAdapter = new HeaderAdapter();
    public final ManagedSubheaderAdapter managedSubheaderAdapter = new ManagedSubheaderAdapter();
    public final ManagingSubheaderAdapter managingSubheaderAdapter = new ManagingSubheaderAdapter();
    public final ManagingListAdapter managingListAdapter = new ManagingListAdapter();
    public RecyclerView recyclerView;

    @Override
    public void setPresenter(CommunityFragmentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_community_multilogin;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_community_overview_header;
    }

    @Override
    public final void bindViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.idListMultiLogin);
        if (this.recyclerView != null) {
            this.recyclerView.setAdapter(new ConcatAdapter(headerAdapter, managedSubheaderAdapter, managingSubheaderAdapter, managingListAdapter));
        }
    }

    /** Shows the row of the subscription that manages this one, with its info icon and text. */
    public final void showManagedSubscription(ManagedSubscriptionModel managedSubscription) {
        Intrinsics.checkNotNullParameter(managedSubscription, "managedSubscription");
        managedSubheaderAdapter.visibility = true;
        managedSubheaderAdapter.showIcon = true;
        managedSubheaderAdapter.notifyDataSetChanged();
    }

    public final void showMultiLoginView() {
        headerAdapter.visible = true;
        headerAdapter.notifyDataSetChanged();
    }

    /**
     * The multi-login subscriptions (multilogin/subscriptions): the managed one's row, and the
     * managing ones under their sub-header, whose info shows when there are none.
     */
    public final void showSubscriptions(MultiLoginSubscriptionsModel subscriptions) {
        if (subscriptions.getManagedSubscriptions() != null && !subscriptions.getManagedSubscriptions().isEmpty()) {
            showManagedSubscription(subscriptions.getManagedSubscriptions().get(0));
        }
        java.util.List managing = subscriptions.getManagingSubscriptions() != null ? subscriptions.getManagingSubscriptions() : java.util.Collections.emptyList();
        managingSubheaderAdapter.showText = true;
        managingSubheaderAdapter.showIcon = managing.isEmpty();
        managingSubheaderAdapter.notifyDataSetChanged();
        managingListAdapter.subscriptions = managing;
        managingListAdapter.notifyDataSetChanged();
    }
}
