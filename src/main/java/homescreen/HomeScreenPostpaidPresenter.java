/*
 * Presenter for the postpaid home screen, built on HomePresenter2, whose fields the constructor
 * fills after null-checking every collaborator. When the view is ready it reads a from-login flag
 * from the hosting activity's intent and records it in isFromLogin. It then runs a
 * ShowingRuleEvaluator with the opposite value and calls loadContent(false). The MoE update hooks
 * work on flags kept in the base class.
 */
package homescreen;

import android.app.Activity;
import android.os.Bundle;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRuleEvaluator;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.home.HomePresenter2;

import io.Logger3;

import kotlin.jvm.internal.Intrinsics;

import localization.Localizer;

import app.marketing2.PostpaidContentFragment;

import okhttp3.Cache;

import app.loginprefs.PreferenceHolder;

import repository.BookingRepository;
import repository.SubscriptionsAuthorizedRepository;

import tracking.TrackingEvent2;

public final class HomeScreenPostpaidPresenter extends HomePresenter2 {
    /**
     * Set on every onViewReady from the intent extra; false when the activity has no intent or no
     * extras.
     */
    public boolean isFromLogin;

    public HomeScreenPostpaidPresenter(Localizer localizer, HomeScreenPostpaidView homeScreenView, BaseView2 b2pView, MoeUpdateManager moeUpdateManager, PreferenceHolder timeoutPreferences, SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository, BookingRepository emailVerificationRepository, UserModel userModel, Cache cache) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(homeScreenView, "homeScreenView");
        Intrinsics.checkNotNullParameter(b2pView, "b2pView");
        Intrinsics.checkNotNullParameter(moeUpdateManager, "moeUpdateManager");
        Intrinsics.checkNotNullParameter(timeoutPreferences, "timeoutPreferences");
        Intrinsics.checkNotNullParameter(subscriptionsAuthorizedRepository, "subscriptionsAuthorizedRepository");
        Intrinsics.checkNotNullParameter(emailVerificationRepository, "emailVerificationRepository");
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.localizer = localizer;
        this.homeScreenView = homeScreenView;
        this.b2pView = b2pView;
        this.moeUpdateManager = moeUpdateManager;
        this.timeoutPreferences = timeoutPreferences;
        this.subscriptionsAuthorizedRepository = subscriptionsAuthorizedRepository;
        this.emailVerificationRepository = emailVerificationRepository;
        this.userModel = userModel;
        this.cache = cache;
    }

    /**
     * Ignores both arguments. When moeSkipped is set, both moeSkipped and emailCheckDone are
     * cleared; otherwise only a debug line is logged and both flags keep their values.
     */
    @Override
    public final void onMoeUpdateDone(long requestId, boolean isEmailVerificationCheckExecuted) {
        if (this.moeSkipped.get()) {
            this.emailCheckDone.set(false);
            this.moeSkipped.set(false);
        } else {
            Logger3.instance.debug("Not all models loaded successfully, not opening homescreen..");
        }
    }

    @Override
    public final void onViewReady() {
        // The home screen view must be a HomeScreenPostpaidActivity, or this cast throws
        // ClassCastException.
        Activity activity = (HomeScreenPostpaidActivity) (HomeScreenPostpaidView) getHomeScreenView();
        boolean fromLogin;
        if (activity.getIntent() == null || activity.getIntent().getExtras() == null) {
            fromLogin = false;
        } else {
            Bundle extras = activity.getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            boolean isFromLoginExtra = extras.getBoolean("EXTRA_IS_FROM_LOGIN", false);
            // Removing the extra consumes it: a later onViewReady on the same intent reads the
            // default false.
            activity.getIntent().removeExtra("EXTRA_IS_FROM_LOGIN");
            fromLogin = isFromLoginExtra;
        }
        this.isFromLogin = fromLogin;
        // The evaluator receives true only when the screen was not opened from login.
        new ShowingRuleEvaluator().evaluate(!fromLogin);
        loadContent(false);
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.HOME_POSTPAID;
    }

    /**
     * Shows a new PostpaidContentFragment first, then passes all three arguments unchanged to
     * doMoeUpdate; nothing else happens here.
     */
    @Override
    public final void logoutUser(long requestId, boolean isEmailVerificationCheckExecuted, boolean countDownTimer) {
        ((HomeScreenPostpaidActivity) (HomeScreenPostpaidView) getHomeScreenView()).showFragment(new PostpaidContentFragment());
        doMoeUpdate(requestId, isEmailVerificationCheckExecuted, countDownTimer);
    }

    public HomeScreenPostpaidPresenter() {
    }
}
