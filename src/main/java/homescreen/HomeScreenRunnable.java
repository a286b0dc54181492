/*
 * Runnable that drives the swipe-refresh indicator of a HomeScreenPostpaidActivity, choosing its
 * action by kind. Kind 0 stops refreshing through the activity's static helper; any other kind
 * starts it.
 */
package homescreen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenRunnable implements Runnable {
    /**
     * 0 selects stop; every other value selects start.
     */
    public final int kind;
    public final HomeScreenPostpaidActivity activity;

    public HomeScreenRunnable(HomeScreenPostpaidActivity homeScreenPostpaidActivity, int kind) {
        this.kind = kind;
        this.activity = homeScreenPostpaidActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HomeScreenPostpaidActivity homeScreenPostpaidActivity = this.activity;
        switch (kind) {
            case 0:
                HomeScreenPostpaidActivity.stopRefreshing(homeScreenPostpaidActivity);
                return;
            default:
                HomeScreenConstants companion = HomeScreenPostpaidActivity.Companion;
                Intrinsics.checkNotNullParameter(homeScreenPostpaidActivity, "this$0");
                // Refreshing is switched on only if it is not already on; a still-null
                // swipeRefreshLayout field throws UninitializedPropertyAccessException instead.
                SwipeRefreshLayout swipeRefreshLayout = homeScreenPostpaidActivity.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    if (!swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(true);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("swipe_refresh_layout2");
                throw null;
        }
    }
}
