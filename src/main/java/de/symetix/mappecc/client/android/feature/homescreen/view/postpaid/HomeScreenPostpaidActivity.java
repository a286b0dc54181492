/*
 * Postpaid home screen activity built on HomeActivity. It supplies its layout, sets up a
 * pull-to-refresh container, keeps the postpaid tab selected and rebuilds the postpaid content
 * fragment on retry. Dialog dismissal and progress are passed to the UI thread through
 * HomeScreenRunnable, and the static stopRefreshing runs the base dismissDialogs and stops the
 * refresh spinner. The content, empty, error and loading callbacks have empty bodies here.
 */
package de.symetix.mappecc.client.android.feature.homescreen.view.postpaid;

import app.common.DensityUtils;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.email.ClickDispatcher;

import app.home.HomeActivity;

import app.marketing2.PostpaidContentFragment;

import navigation.MainTab;

import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;

import homescreen.HomeScreenConstants;
import homescreen.HomeScreenPostpaidPresenter;
import homescreen.HomeScreenPostpaidView;
import homescreen.HomeScreenRunnable;

public final class HomeScreenPostpaidActivity extends HomeActivity implements HomeScreenPostpaidView {

    public static final HomeScreenConstants Companion = new HomeScreenConstants(0);
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores into the presenter field inherited from HomeActivity; nothing here checks the
     * argument for null.
     */
    public void setPresenter(HomeScreenPostpaidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.activity_postpaid_homescreen;
    }

    @Override
    public final int getTitleResId() {
        // Returns 0 rather than a string resource id.
        return 0;
    }

    @Override
    public final void setupViews() {
        // Base setup runs before the swipe container is looked up. If the lookup returns null, the
        // first call on it below fails.
        super.setupViews();
        View findViewById = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.swipe_refresh_layout2);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(de.symetix.mappecc.client.android.ayyildiz.R.color.rebrush_primary_1_color);
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        // Negating the diameter places the start fully above the top edge, so a 40px spinner
        // starts at -40.
        int iProgressCircleDiameter = swipeRefreshLayout2.getProgressCircleDiameter() * (-1);
        float f = 76;
        int offsetEnd = DensityUtils.dpToPx(f);
        // Spinner offset: starts hidden above the top and ends 76dp below it
        swipeRefreshLayout2.setProgressViewOffset(false, iProgressCircleDiameter, offsetEnd);
        SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
        // The refresh listener is attached even though the gesture is switched off next. With
        // setEnabled(false) a user pull cannot start a refresh, while setRefreshing can still be
        // driven from code.
        swipeRefreshLayout3.setOnRefreshListener(new ClickDispatcher(14, this));
        SwipeRefreshLayout swipeRefreshLayout4 = this.swipeRefreshLayout;
        swipeRefreshLayout4.setEnabled(false);
    }

    public static void stopRefreshing(HomeScreenPostpaidActivity activity) {
        activity.superDismissDialogs();
        SwipeRefreshLayout swipeRefreshLayout = activity.swipeRefreshLayout;
        // Only an active spinner is stopped, so calling this while no refresh runs just dismisses
        // dialogs.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void dismissDialogs() {
        // runOnUiThread runs the task at once on the UI thread and queues it from any other
        // thread, so this may be called from any thread.
        runOnUiThread(new HomeScreenRunnable(this, 0));
    }

    @Override
    public final void showContent() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showProgress() {
        runOnUiThread(new HomeScreenRunnable(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        MoeBottomNavigationBar moeBottomNavigationBar = this.bottomNavigationView;
        // The tab is selected only when the navigation bar exists; with no bar the call is
        // skipped.
        if (moeBottomNavigationBar != null) {
            moeBottomNavigationBar.selectItem(MainTab.HOME_POSTPAID);
        }
    }

    @Override
    public final void onRetry() {
        String[] strArr = {PostpaidContentFragment.TAG};
        // The loop runs once over the single tag. It removes any existing PostpaidContentFragment
        // before a new one is shown, so retries replace the content instead of stacking copies.
        for (int i = 0; i < 1; i++) {
            String str = strArr[i];
            dismissFragments(str);
        }
        showFragment(new PostpaidContentFragment());
    }

    // Gives the static callback access to the base implementation
    private void superDismissDialogs() {
        super.dismissDialogs();
    }
}
