/*
 * Runnable that starts or stops a home screen refresh on HomeScreenPrepaidActivity, chosen by the
 * action code given at construction. Code 0 turns on the swipe-refresh indicator, dismisses the
 * fragments tagged by PrepaidHomeFragment, EmptyFragment and BelmeLinFragment, and shows a new
 * EmptyFragment; any other code calls the activity's static stopRefreshing.
 */
package app.homescreen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;
import empty.EmptyFragment;
import home.PrepaidHomeFragment;

import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

public final class HomeScreenRefreshRunnable implements Runnable {
    public final int action;
    public final HomeScreenPrepaidActivity activity;

    public HomeScreenRefreshRunnable(HomeScreenPrepaidActivity homeScreenPrepaidActivity, int action) {
        this.action = action;
        this.activity = homeScreenPrepaidActivity;
    }

    @Override
    public void run() {
        int i = this.action;
        HomeScreenPrepaidActivity activity = this.activity;
        switch (i) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = activity.swipeRefreshLayout;
                // When a refresh is already showing, code 0 does nothing, so a repeated post does
                // not swap fragments again.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    activity.dismissFragments(PrepaidHomeFragment.TAG, EmptyFragment.TAG, BelmeLinFragment.TAG);
                    activity.showFragment(new EmptyFragment());
                    return;
                }
                return;
            default:
                // Every nonzero code lands here, not only 1.
                HomeScreenPrepaidActivity.stopRefreshing(activity);
                return;
        }
    }
}
