/*
 * Postbox screen that shows a vertical list backed by ConsentsAdapter. The activity passes itself
 * to the adapter, so as PostboxCallback it receives the adapter's callbacks. bindViews attaches
 * the adapter, the layout manager and an item animator to rv_postbox_content. This class never
 * fills the adapter.
 */
package de.symetix.mappecc.client.android.feature.help.postbox;

import adapter.ConsentsAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PActivity;

import postbox.PostboxCallback;
import postbox.PostboxPresenter;
import postbox.PostboxView;

public final class PostboxActivity extends B2PActivity<PostboxPresenter>
        implements PostboxView, PostboxCallback {

    /**
     * Created during field initialization, before onCreate, with this activity as its callback.
     * Because the field is final, the same adapter is used for the activity's whole lifetime.
     */
    public final ConsentsAdapter postboxAdapter = new ConsentsAdapter(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_postbox;
    }

    @Override
    public final int getTitleRes() {
        return R.string.screen_navigation_vvi_title;
    }

    @Override
    public final boolean shouldShowNavigation() {
        return true;
    }

    public void attachPresenter(PostboxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void bindViews() {
        View rvPostboxView = findViewById(R.id.rv_postbox_content);

        final RecyclerView recyclerView = (RecyclerView)rvPostboxView;
        recyclerView.setAdapter(postboxAdapter);
        // With reverseLayout set to false, the first item appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turning off change animations means notifyItemChanged updates a row in place, without a
        // cross-fade between the old and new views.
        itemAnimator.setSupportsChangeAnimations(false);

        recyclerView.setItemAnimator(itemAnimator);
    }
}
