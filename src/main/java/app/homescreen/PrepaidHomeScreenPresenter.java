/*
 * Coordinates loading of the prepaid home screen. onViewReady reads the login flag and calls
 * loadContent, logoutUser requests the tariff page with a PrepaidTariffLoadCallback, and that
 * callback's onSuccess stores the tariff model and calls onMoeUpdateDone. The screen is revealed
 * only once the inherited flags emailCheckDone, moeChecked and moeSkipped are all set; they are
 * then cleared and openHomeScreenAfterDelay posts a HelpActionRunnable, held back when a forced
 * refresh finished sooner than a localized minimum. onStop cancels that pending post and sets
 * logoutDone, which the callback's canRetry reports.
 */
package app.homescreen;

import timber.log.Timber;

import app.common.NetworkStatus;
import app.box7error.DialogAction;
import app.help.HelpActionRunnable;
import app.home.HomePresenter2;
import localization.Localizer;
import app.loginprefs.PreferenceHolder;
import repository.BookingRepository;
import app.repository.ButtonAction;
import repository.ContractRepository;
import repository.SubscriptionsAuthorizedRepository;
import app.repository.TariffPageRequest;
import tracking.TrackingEvent2;

import android.os.Handler;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidMyTariffPageModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRuleEvaluator;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;

import org.joda.time.DateTime;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PrepaidHomeScreenPresenter extends HomePresenter2 {
    /**
     * Handler holding the pending delayed reveal; it stays null until the first post, which is why
     * onStop checks it.
     */
    public Handler delayHandler;
    /**
     * True only when the launching intent carried EXTRA_IS_FROM_LOGIN set to true at the last
     * onViewReady.
     */
    public boolean fromLogin = false;
    /**
     * Server time copied from the tariff result in PrepaidTariffLoadCallback.onSuccess.
     */
    public DateTime loadStartTime;

    public final NetworkStatus preferences;
    /**
     * Last tariff page delivered to PrepaidTariffLoadCallback.onSuccess; openHomeScreenAfterDelay
     * posts nothing while it is null.
     */
    public PrepaidMyTariffPageModel tariffModel;
    /**
     * Contract repository; logoutUser casts it to ButtonAction to build the tariff request.
     */
    public final ContractRepository repository;
    /** Network state at the last reveal of the home screen (false in airplane mode). */
    public final AtomicBoolean networkAvailable = new AtomicBoolean(true);


    public PrepaidHomeScreenPresenter(
            PrepaidHomeScreenListener prepaidHomeScreenListener,
            BaseView2 baseView2,
            MoeUpdateManager moeUpdateManager,
            PreferenceHolder preferenceHolder,
            SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository,
            ContractRepository contractRepository,
            Localizer localizer,
            BookingRepository bookingRepository,
            UserModel userModel,
            Cache cache,
            NetworkStatus networkStatus
    ) {
        // Nine of the eleven dependencies go into fields inherited from HomePresenter2; only the
        // contract repository and network status are held by this class.
        homeScreenView = prepaidHomeScreenListener;
        b2pView = baseView2;
        this.moeUpdateManager = moeUpdateManager;
        timeoutPreferences = preferenceHolder;
        this.subscriptionsAuthorizedRepository = subscriptionsAuthorizedRepository;
        this.repository = contractRepository;
        this.localizer = localizer;
        this.emailVerificationRepository = bookingRepository;
        this.userModel = userModel;
        this.cache = cache;
        this.preferences = networkStatus;
    }

    @Override // app.home.HomePresenter2
    public synchronized void onMoeUpdateDone(long timestamp, boolean forceRefresh) {

        Object[] objArr = new Object[0];
        Timber.Tree logger = Timber.Forest;
        logger.d("entered...", objArr);

        // All three flags must be set; they are cleared together before opening, so each must be
        // set again for the next reveal, and the synchronized method keeps two callers from both
        // passing this check.
        if (emailCheckDone.get() && moeChecked.get() && moeSkipped.get()) {
            emailCheckDone.set(false);
            moeChecked.set(false);
            moeSkipped.set(false);
            openHomeScreenAfterDelay(timestamp, forceRefresh);
        } else {
            logger.d("Not all models loaded successfully, not opening homescreen..");
        }
    }

    @Override // app.home.HomePresenter2
    public void onViewReady() {
        logoutDone.set(false);
        // The view is cast to HomeScreenPrepaidActivity to reach its intent, so the listener
        // passed to the constructor must be that activity.
        PrepaidHomeScreenListener prepaidHomeScreenListener = (PrepaidHomeScreenListener) homeScreenView;
        if (((HomeScreenPrepaidActivity) prepaidHomeScreenListener).getIntent() != null && ((HomeScreenPrepaidActivity) prepaidHomeScreenListener).getIntent().getExtras() != null) {
            // The extra is removed after reading, so a later onViewReady on the same intent reads
            // the default false.
            fromLogin = ((HomeScreenPrepaidActivity) prepaidHomeScreenListener).getIntent().getExtras().getBoolean("EXTRA_IS_FROM_LOGIN", false);
            ((HomeScreenPrepaidActivity) prepaidHomeScreenListener).getIntent().removeExtra("EXTRA_IS_FROM_LOGIN");
        } else {
            fromLogin = false;
        }
        ShowingRuleEvaluator showingRuleEvaluator = new ShowingRuleEvaluator();
        boolean notFromLogin = !fromLogin;
        // The evaluator receives true when the screen was not opened from login.
        showingRuleEvaluator.evaluate(notFromLogin);

        loadContent(false);
    }

    @Override // app.home.HomePresenter2
    public TrackingEvent2 getTracker() {
        return TrackingEvent2.HOME_PREPAID;
    }

    @Override // app.home.HomePresenter2
    public void logoutUser(long timestamp, boolean forceRefresh, boolean showLoading) {
        super.logoutUser(timestamp, forceRefresh, showLoading);

        Object[] objArr = new Object[0];
        Timber.d("entered...", objArr);

        PrepaidTariffLoadCallback callback = new PrepaidTariffLoadCallback(this, b2pView, DialogAction.LOGOUT_USER, forceRefresh, timestamp, showLoading);
        // The repository must be a ButtonAction at runtime, or this cast throws
        // ClassCastException; the request gets the callback plus the repository's api and
        // executor.
        ButtonAction buttonAction = (ButtonAction) repository;
        new TariffPageRequest(buttonAction, callback, buttonAction.api, buttonAction.executor);

    }

    public void onStop() {
        Handler handler = delayHandler;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, including
            // the delayed reveal.
            handler.removeCallbacksAndMessages(null);
        }
        // PrepaidTariffLoadCallback.canRetry returns this flag, and onViewReady clears it again.
        logoutDone.set(true);
    }

    public final void openHomeScreenAfterDelay(long timestamp, boolean forceRefresh) {

        Object[] objArr = new Object[0];
        Timber.Tree logger = Timber.Forest;
        logger.d("entered...", objArr);

        SubscriptionsAuthorized subscriptionsAuthorized = this.subscriptionsAuthorized;
        // Without non-empty subscriptions and a tariff model the method returns without posting
        // anything.
        if (subscriptionsAuthorized != null && !subscriptionsAuthorized.getSubscriptions().isEmpty() && tariffModel != null) {
            long loadingTimeDuration = System.currentTimeMillis() - timestamp;

            String localizationString = ((MoeLocalizer) localizer).getString(R.string.properties_duration_of_refresh_element_visibility);
            long delay = 0;
            long extraWaitingTime = 0;
            try {
                // A missing or non-numeric localized value throws NumberFormatException here,
                // leaving the extra wait at 0, so no reveal is delayed.
                extraWaitingTime = Long.parseLong(localizationString);
            } catch (NumberFormatException e) {
                // error parsing
            }
            logger.d("loadingTimeDuration: " + loadingTimeDuration + " " +
                    "extra waiting duration to reveal homescreen in ms: " + extraWaitingTime
            );


            // Only a forced refresh waits, for what is left of the extra time: extra 1500 ms with
            // 400 ms elapsed gives a delay of 1100; with 2000 ms elapsed the remainder is -500, so
            // the delay stays 0.
            if (forceRefresh) {
                long remainingTime = extraWaitingTime - loadingTimeDuration;
                if (remainingTime >= 0) {
                    delay = remainingTime;
                }
            }
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one; the reference is kept so onStop can cancel the post.
            Handler handler = new Handler();
            handler.postDelayed(new HelpActionRunnable(1, this), delay);
            delayHandler = handler;
        }
    }
}
