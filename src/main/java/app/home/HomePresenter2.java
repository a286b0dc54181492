/*
 * Drives the home screen's load cycle. loadContent admits one run at a time, resets the per-load
 * flags, shows progress and consumes the offline-mode intent extra. It then calls logoutUser,
 * which starts or skips the MOE update, drops cached subscriptions_authorized responses for users
 * with unverified email, and starts a subscriptions-authorized request handled by a
 * SubscriptionRefreshTask. onLoadFinished hides the progress again and reopens the guard.
 * verifyEmailToken posts a token to the verification API, or falls back to onViewReady when there
 * is none.
 */
package app.home;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.os.Bundle;

import app.loginprefs.PreferenceHolder;

import repository.RepositoryCallback;
import app.box7error.DialogAction;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.models.EmailTokenVerificationModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import dialog.DialogIconType;

import emailverification.EmailVerificationCallback;

import localization.Localizer;

import kotlin.Unit;
import timber.log.Timber;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import repository.BookingRepository;
import repository.BookingRepositoryImpl;
import repository.SubscriptionsAuthorizedRepository;
import repository.SubscriptionsAuthorizedRepositoryImpl;
import repository.SubscriptionsAuthorizedRequest;

import okhttp3.Cache;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingEvent2;


public abstract class HomePresenter2 implements HomePresenter {

    /**
     * The collaborators below are public and assigned from outside; the getters further down throw
     * an UninitializedPropertyAccessException when one is still null.
     */
    public HomeView homeScreenView;
    public BaseView2 b2pView;
    public PreferenceHolder timeoutPreferences;
    public MoeUpdateManager moeUpdateManager;
    public SubscriptionsAuthorizedRepository subscriptionsAuthorizedRepository;
    public Localizer localizer;
    public BookingRepository emailVerificationRepository;
    public UserModel userModel;
    public Cache cache;

    public boolean refreshed;

    public SubscriptionsAuthorized subscriptionsAuthorized;
    /** Set once the fraud dialog was shown, so it appears at most once. */
    public boolean flagged;

    // guards loadContent against concurrent runs, cleared again in onLoadFinished
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    /**
     * Like moeSkipped and moeChecked below, this is reset to false at the start of every admitted
     * loadContent run.
     */
    public final AtomicBoolean subscriptionsLoaded = new AtomicBoolean(false);
    public final AtomicBoolean emailCheckDone = new AtomicBoolean(false);
    /**
     * Set to true by doMoeUpdate when the MOE update is skipped.
     */
    public final AtomicBoolean moeSkipped = new AtomicBoolean(false);
    public final AtomicBoolean moeChecked = new AtomicBoolean(false);
    public final AtomicBoolean logoutDone = new AtomicBoolean(false);

    /**
     * Empty hook; doMoeUpdate calls it directly on the skip path instead of waiting for a
     * MoeUpdateCallback.
     */
    public void onMoeUpdateDone(long startTime, boolean manualTriggered) {
    }

    public final void doMoeUpdate(final long startTime, final boolean manualTriggered, final boolean offlineModeTriggered) {
        Timber.d("entered...");
        long lastMoeUpdate;
        // Elapsed milliseconds since the stored last_moe_update timestamp; e.g. stored 1,000,000
        // and now 1,030,000 gives 30,000.
        lastMoeUpdate = new DateTime().getMillis() - timeoutPreferences.prefs.getLong("last_moe_update");
        // Reads as (recent && not forced) || offline, so offline mode always skips, even under
        // forceUpdate; with 30,000 < 60,000 and no force the update is also skipped.
        if ((lastMoeUpdate < 60000L) && !getUserModel().getForceUpdate() || offlineModeTriggered) {
            Timber.d("doMoeUpdate(): skipoping MOE update. Less than a minute ago.");
            moeSkipped.set(true);
            HomePresenter2.this.onMoeUpdateDone(startTime, manualTriggered);
        } else {
            Timber.d("doMoeUpdate(): Not skipping MOE update.");
            // The callback carries manualTriggered and startTime so the completion can be tied to
            // this load.
            moeUpdateManager.update(new MoeUpdateCallback(this, manualTriggered, startTime));
        }
    }

    @Override
    public TrackingEvent2 getTracker() {
        // Screen opts out of tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public void showError() {

    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    /**
     * Returns the view or throws UninitializedPropertyAccessException naming the field, so callers
     * never see null.
     */
    public final HomeView getHomeScreenView() {
        HomeView homeView2 = homeScreenView;
        if (homeView2 != null) {
            return homeView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeScreenView");
        throw null;
    }

    public final BaseView2 getB2pView() {
        BaseView2 b2pView = this.b2pView;
        if (b2pView != null) {
            return b2pView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("b2pView");
        throw null;
    }

    public final UserModel getUserModel() {
        UserModel userModel = this.userModel;
        if (userModel != null) {
            return userModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userModel");
        throw null;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onResumeView() {
    }

    /**
     * Clears the guard first so a new load can start. The cast requires the view to be a
     * HomeActivity.
     */
    public final void onLoadFinished() {
        inProgress.set(false);
        getB2pView().hideProgress();
        ((ScreenCallbacks) getHomeScreenView()).dismissDialogs();
        ((HomeActivity) getHomeScreenView()).setPhoneNumber("");
    }

    public final void loadContent(boolean systemTriggered) {
        Timber.d("entered...");
        // Only one load runs at a time. A second call while the flag is set only logs, and
        // onLoadFinished reopens the gate.
        if (inProgress.compareAndSet(false, true)) {
            subscriptionsLoaded.set(false);
            emailCheckDone.set(false);
            moeSkipped.set(false);
            // Paired with hideProgress in onLoadFinished.
            getB2pView().showProgress();
            moeChecked.set(false);

            // Start timestamp passed through to the MOE update and the refresh task.
            long startTime = System.currentTimeMillis();
            boolean offlineModeTriggered = false;
            // The view must be a HomeActivity, or this cast throws ClassCastException.
            Activity activity = (HomeActivity) getHomeScreenView();
            if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                Bundle extras = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                // The offline-mode extra is read once and then removed from the intent, so a later
                // load on the same activity starts without it.
                offlineModeTriggered = extras.getBoolean("EXTRA_OFFLINEMODE_TRIGGERED", false);
                activity.getIntent().removeExtra("EXTRA_OFFLINEMODE_TRIGGERED");
            }

            // systemTriggered is handed on as the manualTriggered parameter.
            logoutUser(startTime, systemTriggered, offlineModeTriggered);
        } else {
            Timber.d("entered...");
        }
    }

    public void logoutUser(long startTime, boolean manualTriggered, boolean offlineModeTriggered) {
        try {
            Timber.d("entered...");
            // Runs before the cache purge; on the skip path onMoeUpdateDone has already returned
            // by the time the purge starts.
            doMoeUpdate(startTime, manualTriggered, offlineModeTriggered);
            Timber.d("entered...");
            if (!getUserModel().getEmailVerificationStatusVerified()) {
                Timber.d("Clearing subscriptionAuthorized from retrofit cache because of unverified email");
                // OkHttp's Cache.urls() iterator supports remove(), which evicts that URL's stored
                // response, so the request below cannot be served from cache.
                Iterator<String> iterator = cache.urls();
                while (iterator.hasNext()) {
                    // Case-sensitive substring test; e.g. any URL containing
                    // "/subscriptions_authorized" followed by a query string still matches.
                    if (StringsKt.contains(iterator.next(), "/subscriptions_authorized", false)) {
                        iterator.remove();
                    }
                }
            }
            // The same task is passed twice to the request, and DialogAction.LOGOUT_USER is given
            // as its dialog action.
            SubscriptionRefreshTask task = new SubscriptionRefreshTask(this, manualTriggered, startTime, offlineModeTriggered, getB2pView(), DialogAction.LOGOUT_USER);
            // the request is started by its constructor
            new SubscriptionsAuthorizedRequest((SubscriptionsAuthorizedRepositoryImpl) subscriptionsAuthorizedRepository, task, task);
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, is rethrown unchanged; sneakyThrow never
            // returns, and the outer throw only lets Java treat this path as ending the method.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void showData(Object o) {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void refresh() {
    }

    /**
     * A token stored on the user model wins over the argument; e.g. argument "a" and model token
     * "b" sends "b".
     */
    public final void verifyEmailToken(String emailVerificationToken) {
        String emailVerificationToken2 = emailVerificationToken;
        if (getUserModel().getEmailVerificationToken() != null) {
            emailVerificationToken2 = getUserModel().getEmailVerificationToken();
        }
        // Progress is shown whether or not a token exists.
        getB2pView().showProgress();
        // stays null when no token is available
        Unit result = null;
        if (emailVerificationToken2 != null) {
            Timber.d("Receive EmailVerificationToken");

            BookingRepository emailVerificationRepository = this.emailVerificationRepository;
            // An unassigned repository makes this throw UninitializedPropertyAccessException
            // rather than skip verification.
            if (emailVerificationRepository != null) {
                EmailVerificationCallback callback = new EmailVerificationCallback(this, emailVerificationToken2, getB2pView());
                // The call uses fixed string arguments around the token model, and Retrofit's
                // enqueue runs it asynchronously, with results going to EmailVerificationCallback
                // through RepositoryCallback.
                EmailTokenVerificationModel model = new EmailTokenVerificationModel().token(emailVerificationToken2);
                ((BookingRepositoryImpl) emailVerificationRepository).api
                        .verifyEmailTokenUsingPOST("2", "examplebrand", "my_customer_id", model, "b2p-apps")
                        .enqueue(new RepositoryCallback(callback));
                // Marks that a request was started, so the fallback below is not taken.
                result = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emailVerificationRepository");
                throw null;
            }
        }

        // Only reached with null when both the argument and the model token were null.
        if (result == null) {
            onNoEmailVerificationToken();
        }
    }

    /** No token to verify: the home screen loads as usual. */
    public void onNoEmailVerificationToken() {
        onViewReady();
    }

    /**
     * The view must be a HomeActivity; shows a failure-icon dialog with the verify-email header,
     * text and an OK button.
     */
    public final void showVerifyEmailError() {
        final HomeActivity activity = (HomeActivity) getHomeScreenView();

        activity.showIconDialog(R.string.popup_error_verify_email_default_header, R.string.popup_error_verify_email_default_text,
                new DialogActionListener(activity, 1), R.string.popup_generic_ok, DialogIconType.FAILURE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
