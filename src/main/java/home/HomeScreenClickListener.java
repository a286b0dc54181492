/*
 * Handles home screen clicks for one PrepaidHomeFragment, choosing the action by the id fixed at
 * construction. Id 0 starts a SETUP_OPTION performance interaction and opens PackActivity in pack
 * overview mode; every other id asks the fragment's HomeScreenActivityCallback to navigate. Each
 * path reaches the fragment through its presenter's view field, so the presenter must have
 * received the view through showData before a click, or UninitializedPropertyAccessException is
 * thrown.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import activity.HomeScreenActivityCallback;

import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;

import io.Logger;

import kotlin.jvm.internal.Intrinsics;

import event.PerformanceEvent;

public final class HomeScreenClickListener
        implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 opens the pack overview, any other value requests
     * navigation.
     */
    public final int id;
    /**
     * Its presenter field is cast to PrepaidHomePresenter on every click, so the fragment must
     * carry one of that type.
     */
    public final PrepaidHomeFragment fragment;

    public HomeScreenClickListener(PrepaidHomeFragment fragment, int id)
    {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        int id = this.id;
        BaseFragment fragment = this.fragment;
        switch (id)
        {
            case 0:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Logger.tree.debug("entered...");
                // The presenter supplies both the performance timer and the view that later starts
                // the activity.
                PrepaidHomePresenter presenter = (PrepaidHomePresenter) fragment.presenter;
                PerformanceEventType eventType = PerformanceEventType.SETUP_OPTION;
                BasePerformanceTracker tracker = (BasePerformanceTracker) presenter.performanceTimingManager;
                // Timing starts before the view check, so the interaction is begun even if the
                // check below throws.
                tracker.startUserInteraction(new PerformanceEvent(eventType));
                PrepaidHomeView contentView = presenter.view;
                if (contentView == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                    throw null;
                }
                PrepaidHomeFragment homeFragment = (PrepaidHomeFragment) contentView;
                // The Intent uses the fragment's context field and carries a single extra,
                // bundle_pack_overview set to true.
                Intent intent = new Intent(homeFragment.context, PackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("bundle_pack_overview", true);
                intent.putExtras(bundle);
                homeFragment.startActivity(intent);
                return;
            }
            // Id 1 and every other id run the same steps: the presenter's view and the fragment's
            // homeScreenActivityCallback must both be set, and either one missing throws
            // UninitializedPropertyAccessException.
            case 1:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PrepaidHomeView contentView = ((PrepaidHomePresenter) fragment.presenter).view;
                if (contentView == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                    throw null;
                }
                HomeScreenActivityCallback callback = ((PrepaidHomeFragment) contentView).homeScreenActivityCallback;
                if (callback == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenActivityCallback");
                    throw null;
                }
                callback.onNavigationRequested();
                return;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PrepaidHomeView contentView = ((PrepaidHomePresenter) fragment.presenter).view;
                if (contentView == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenPrepaidContentView");
                    throw null;
                }
                HomeScreenActivityCallback callback = ((PrepaidHomeFragment) contentView).homeScreenActivityCallback;
                if (callback == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreenActivityCallback");
                    throw null;
                }
                callback.onNavigationRequested();
                return;
            }
        }
    }
}
