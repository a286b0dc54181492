package app.homescreen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.homecontent.ContentFragment;
import empty.EmptyFragment;
import app.homeoverlay.OverlayFragment;

import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;

/**
 * Action 0 starts a refresh. Any other value stops refreshing.
 */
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
                // When v is false, this shows the spinner and swaps all home fragments for a fresh
                // EmptyFragment. Otherwise it does nothing.
                if (!swipeRefreshLayout.v) {
                    swipeRefreshLayout.setRefreshing(true);
                    // Removing the old EmptyFragment first keeps a single EmptyFragment on screen.
                    activity.dismissFragments(ContentFragment.Companion, EmptyFragment.Companion, OverlayFragment.Companion);
                    activity.showFragment(new EmptyFragment());
                    return;
                }
                return;
            default:
                HomeScreenPrepaidActivity.stopRefreshing(activity);
                return;
        }
    }
}
