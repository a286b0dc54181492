/*
 * Prepaid home screen activity built on HomeActivity, acting as the PrepaidHomeScreenListener for
 * its presenter. It sets up a pull-to-refresh container in the same way as the postpaid screen and
 * swaps the home, empty and pack fragments when content arrives. The empty and loading callbacks
 * start the community multi-login tutorial activity with different navigation extras, and
 * showError shows a success popup. Retry asks the presenter to load content again, so the
 * presenter field must hold a PrepaidHomeScreenPresenter.
 */
package de.symetix.mappecc.client.android.feature.homescreen.view.prepaid;

import app.common.DensityUtils;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import home.PrepaidHomeFragment;

import app.email.ClickDispatcher;

import app.home.HomeActivity;

import app.homescreen.HomeScreenRefreshRunnable;
import app.homescreen.PrepaidHomeScreenListener;
import app.homescreen.PrepaidHomeScreenPresenter;

import navigation.MainTab;

import app.status.StatusIcon;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.feature.community.multilogin.tutorial.CommunityMultiLoginTutorialActivity;

import empty.EmptyFragment;
import empty.HomeContentType;
import ri.HomeContentState;

import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;

public class HomeScreenPrepaidActivity extends HomeActivity implements PrepaidHomeScreenListener {

    public static final int DEFAULT_MODE = 0;
    public SwipeRefreshLayout swipeRefreshLayout;

    public void assignPresenter(BaseView presenter) {
        // The cast throws ClassCastException if the given BaseView is not a
        // PrepaidHomeScreenPresenter.
        bindPresenter((PrepaidHomeScreenPresenter) presenter);
    }

    public void bindPresenter(PrepaidHomeScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getLayoutResId() {
        return de.symetix.mappecc.client.android.ayyildiz.R.layout.activity_homescreen;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        View findViewById = findViewById(de.symetix.mappecc.client.android.ayyildiz.R.id.swipe_refresh_layout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(de.symetix.mappecc.client.android.ayyildiz.R.color.rebrush_primary_1_color);
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        // Uses the same offsets as the postpaid screen: a 40px spinner starts at -40, fully out of
        // view.
        int iProgressCircleDiameter = swipeRefreshLayout2.getProgressCircleDiameter() * (-1);
        float f = 76;
        int offsetEnd = DensityUtils.dpToPx(f);
        // Spinner offset: starts hidden above the top and ends 76dp below it
        swipeRefreshLayout2.setProgressViewOffset(false, iProgressCircleDiameter, offsetEnd);
        SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
        swipeRefreshLayout3.setOnRefreshListener(new ClickDispatcher(16, this));
        SwipeRefreshLayout swipeRefreshLayout4 = this.swipeRefreshLayout;
        // While the container is disabled a user pull cannot start a refresh, so the listener
        // above only fires once the container is enabled.
        swipeRefreshLayout4.setEnabled(false);
    }

    public static void stopRefreshing(HomeScreenPrepaidActivity activity) {
        activity.superDismissDialogs();
        SwipeRefreshLayout swipeRefreshLayout = activity.swipeRefreshLayout;
        // Stops the spinner only when it is active; dialogs are dismissed through the base
        // implementation either way.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void dismissDialogs() {
        // runOnUiThread runs the task immediately on the UI thread and queues it from any other
        // thread.
        runOnUiThread(new HomeScreenRefreshRunnable(this, 1));
    }

    @Override
    public final void showContent() {
        // PrepaidHomeFragment is dismissed along with the other two before a new one is shown, so
        // repeated calls leave a single home fragment.
        dismissFragments(BelmeLinFragment.TAG, EmptyFragment.TAG, PrepaidHomeFragment.TAG);
        showFragment(new PrepaidHomeFragment());
    }

    /**
     * The loaded tariff content replaces the empty and loading states; the content fragment
     * itself is added through addContentFragment.
     */
    public final void showContent(HomeContentType type, HomeContentState state) {
        // Unlike the no-argument version, this leaves an existing PrepaidHomeFragment in place.
        dismissFragments(BelmeLinFragment.TAG, EmptyFragment.TAG);
    }

    /** Shows the home content fragment under its class name as tag. */
    public final void addContentFragment(PrepaidHomeFragment fragment) {
        showFragment(fragment);
    }

    @Override
    public final void showEmpty() {
        // This activity stays on the back stack, so leaving the tutorial returns here;
        // showLoading, by contrast, finishes.
        Intent intent = new Intent(this, CommunityMultiLoginTutorialActivity.class);
        intent.putExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION", "COMMUNITY_MULTI_LOGIN_TUTORIAL_SCREEN");
        startActivity(intent);
    }

    @Override
    public final void showError() {
        this.user.setManagedContactSuccessPopUp(false);
        // Despite the method name, this builds the multi-login success popup with a title, a text,
        // EXIT status and an OK button, and no listener attached.
        B2PDialog b2PDialog = new B2PDialog(this.localizer);
        b2PDialog.setTitle(de.symetix.mappecc.client.android.ayyildiz.R.string.popup_success_overview_multilogin_managed_navigation_header);
        b2PDialog.setMessage(de.symetix.mappecc.client.android.ayyildiz.R.string.popup_success_overview_multilogin_managed_navigation_text);
        b2PDialog.status = StatusIcon.EXIT;
        b2PDialog.setPositiveButton(de.symetix.mappecc.client.android.ayyildiz.R.string.popup_generic_ok);
        b2PDialog.setListener(null);
        showDialog(b2PDialog);
    }

    @Override
    public final void showLoading() {
        Intent intent = new Intent(this, CommunityMultiLoginTutorialActivity.class);
        intent.putExtra("KEY_COMMUNITY_MULTI_LOGIN_NAVIGATION", "COMMUNITY_MULTI_LOGIN_HOME_SCREEN");
        startActivity(intent);
        // finish() removes this home screen after the tutorial is started, so back navigation from
        // the tutorial does not return to it.
        finish();
    }

    @Override
    public final void showProgress() {
        runOnUiThread(new HomeScreenRefreshRunnable(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // There is no null check here, so bottomNavigationView must already be set when onResume
        // runs; the postpaid screen guards it.
        this.bottomNavigationView.selectItem(MainTab.HOME_PREPAID);
    }

    /**
     * Retry goes to the presenter with loadContent(true). The cast needs the presenter to have
     * been set as a PrepaidHomeScreenPresenter.
     */
    @Override
    public final void onRetry() {
        ((PrepaidHomeScreenPresenter) this.presenter).loadContent(true);
    }

    // Gives the static callback access to the base implementation
    private void superDismissDialogs() {
        super.dismissDialogs();
    }
}
