/*
 * Drives the splash screen. On resume it starts a Usercentrics readiness check, pins every backend
 * endpoint to production, reconfigures the REST client and starts a tariff update.
 * proceedToNextScreen runs the ordered startup checks and, on a first run with none pending,
 * routes to migration, onboarding or login. Three atomic flags are shared with the callbacks:
 * dialogActive blocks re-entry while a check's UI is up, isReady holds the consent status, and
 * firstRun decides whether routing happens. Callbacks that dismiss a check's UI must clear
 * dialogActive before calling proceedToNextScreen again.
 */
package app.splash;

import app.common.AccountPreferences;
import app.common.LocalizerHelper;
import app.common.PermissionChecker;

import app.loginprefs.LoginSelectionStore;
import app.loginprefs.OnBoardingStore;
import app.loginprefs.PreferenceHolder;

import app.network2.RestClientBase;

import app.startup.checks.MaintenanceCheck;
import app.startup.checks.PermissionCheck;
import app.startup.checks.RootCheck;
import app.startup.checks.StartupCheck;

import android.content.Intent;

import config.Box7ClientConfig;

import com.usercentrics.sdk.Usercentrics;

import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.pack.overview.MoeUpdateCallback;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import endpoint.EndpointType;
import offline.OfflineRepository;

import app.environment.Box7Environment;
import environment.MoeEnvironment;
import app.environment.PrimaryStorage;
import app.environment.SecondaryStorage;

import error2.TrackingHelper;
import error2.UserPreferences;

import io.Logger2;
import io.Logger3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import localization.Localizer;

import event.PerformanceEvent;

import tracking.TrackingEvent2;

public final class SplashPresenter implements BaseView {
    /**
     * Starts false. While false, a pass that finds no pending check only clears dialogActive and
     * does not navigate.
     */
    public final AtomicBoolean firstRun = new AtomicBoolean(false);
    /**
     * Set by compareAndSet at the start of a pass. It stays true when a check takes over until a
     * callback, such as the permission listener, resets it.
     */
    public final AtomicBoolean dialogActive = new AtomicBoolean(false);
    /**
     * Written by ReadyStatusCallback kinds 0 and 1; nothing in this class reads it.
     */
    public final AtomicBoolean isReady = new AtomicBoolean(false);
    /**
     * Entries are simple class names, so the two PermissionCheck instances share one entry: once
     * either runs, the other is skipped on later passes. The same holds for the two
     * MaintenanceCheck instances.
     */
    public final ArrayList executedTasks = new ArrayList();
    public final SplashView view;
    public final PermissionChecker navigator;
    public final PerformanceTimingManager2 performanceTracker;
    public final MoeUpdateManager moeUpdater;
    public final Localizer consentManager;
    public final PreferenceHolder settingsStore;
    public final UserPreferences prefs;
    public final AccountPreferences serviceGateway;
    public final OfflineRepository endpointConfig;
    public final LoginSelectionStore userPreferences;
    public final UserModel user;

    public SplashPresenter(SplashView view, PermissionChecker navigator, PerformanceTimingManager2 performanceTracker, MoeUpdateManager moeUpdater, Localizer consentManager, PreferenceHolder settingsStore, UserPreferences prefs, TrackingHelper tracker, AccountPreferences serviceGateway, OfflineRepository endpointConfig, LoginSelectionStore userPreferences, UserModel user) {
        this.view = view;
        this.navigator = navigator;
        this.performanceTracker = performanceTracker;
        this.moeUpdater = moeUpdater;
        this.consentManager = consentManager;
        this.settingsStore = settingsStore;
        this.prefs = prefs;
        this.serviceGateway = serviceGateway;
        this.endpointConfig = endpointConfig;
        this.userPreferences = userPreferences;
        this.user = user;
    }

    public final void proceedToNextScreen() {
        AtomicBoolean dialogActive = this.dialogActive;
        // Only one pass runs at a time. A call made while the flag is already true just logs and
        // returns.
        if (dialogActive.compareAndSet(false, true)) {
            boolean isFirstRun = firstRun.get();
            ArrayList list = new ArrayList();
            PermissionChecker checker;
            // List order is priority order: permission kind 1, permission kind 0, root, then
            // maintenance kinds 1 and 0.
            list.add(new PermissionCheck(checker = navigator, 1));
            list.add(new PermissionCheck(checker, 0));
            Localizer localizer;
            UserPreferences prefs;
            // Each check gets the firstRun value captured at the start of this pass.
            list.add(new RootCheck(localizer = consentManager, serviceGateway, prefs = this.prefs, isFirstRun));
            list.add(new MaintenanceCheck(localizer, isFirstRun, 1));
            list.add(new MaintenanceCheck(localizer, isFirstRun, 0));
            Iterator iterator = list.iterator();
            SplashView splashView;
            // Each check runs at most once; the first applicable one takes over and stops this pass
            while (true) {
                boolean hasNext = iterator.hasNext();
                splashView = view;
                if (!hasNext) {
                    break;
                }
                StartupCheck check = (StartupCheck) iterator.next();
                ArrayList executed = this.executedTasks;
                // A check runs only if its class name is not yet recorded and shouldShow returns
                // true. The name is recorded before perform so the check is never retried.
                if (!executed.contains(check.getClass().getSimpleName()) && check.shouldShow()) {
                    executed.add(check.getClass().getSimpleName());
                    check.perform(splashView);
                    // Returns with dialogActive still true; whoever closes the check's UI has to
                    // reset it.
                    return;
                }
            }
            // Reached only when no check applied; navigation happens only on a first run.
            if (isFirstRun) {
                Object[] args = new Object[0];
                Logger2 logger = Logger3.logger;
                logger.log("entered...", args);
                // A missing on_boarding_showed flag reads as false, meaning onboarding has not
                // been shown.
                boolean onBoardingShown = ((OnBoardingStore) prefs).prefs.getBoolean("on_boarding_showed", false);
                boolean migrated = LocalizerHelper.isMigrated(localizer, prefs);
                SplashActivity activity = (SplashActivity) splashView;
                // Migration takes precedence over both onboarding and login.
                if (migrated) {
                    activity.onMigrated();
                } else {
                    if (!onBoardingShown) {
                        logger.log("entered...");
                        Intent intent = new Intent(activity, OnBoardingActivity.class);
                        intent.putExtra("bundle_on_boarding", true);
                        activity.startActivity(new Intent(intent));
                    } else {
                        logger.log("entered...");
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        // The login branch finishes the splash screen; the onboarding branch
                        // leaves it open.
                        activity.finish();
                    }
                }
            }
            // Cleared so a later call can start a new pass.
            dialogActive.set(false);
            return;
        }
        Object[] args = new Object[0];
        Logger3.logger.log("isDialogActive=true, cannot execute again doNext!", args);
    }

    @Override
    public final void hideLoading() {
        PerformanceEvent event = new PerformanceEvent(PerformanceEventType.APP_START);
        // The attribute is the negation of the stored flag: on a fresh install with no flag,
        // getBoolean returns false and the attribute is "true".
        event.putAttribute("onBoardingViewed", String.valueOf(!((OnBoardingStore) prefs).prefs.getBoolean("on_boarding_showed", false)));
        ((BasePerformanceTracker) performanceTracker).startUserInteraction(event);
    }

    @Override
    public final void showData(Object data) {
    }

    @Override
    public final TrackingEvent2 getTracker() {
        // The presenter itself opts out of screen tracking.
        return TrackingEvent2.DO_NOT_TRACK;
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onResumeView() {
        // The result arrives later through ReadyStatusCallback kinds 0 and 1, which update
        // isReady.
        Usercentrics.isReady(new ReadyStatusCallback(this, 0), new ReadyStatusCallback(this, 1));
        // Pin every backend endpoint to production and store the selection
        SecondaryStorage raittEndpoint = SecondaryStorage.RAITT_PROD;
        Box7Environment serviceEndpoint = Box7Environment.BOX7_PROD;
        PrimaryStorage loginEndpoint = PrimaryStorage.PIRANHA_PROD;
        MoeEnvironment moeEndpoint = MoeEnvironment.PROD;
        OfflineRepository endpointConfig = this.endpointConfig;
        EndpointType endpoint = EndpointType.PROD;
        UserPreferences preferences = endpointConfig.preferences;
        int endpointKey = endpoint.getId();
        ((OnBoardingStore) preferences).prefs.putInt(endpointKey, "key_selected_endpoint");
        // Each endpoint is stored under its own preference key by enum name.
        String raittName = raittEndpoint.name();
        OnBoardingStore store = (OnBoardingStore) endpointConfig.preferences;
        store.prefs.putString("key_raitt_endpoint", raittName);
        String serviceName = serviceEndpoint.name();
        store.prefs.putString("key_service_endpoint", serviceName);
        String loginName = loginEndpoint.name();
        store.prefs.putString("key_login_endpoint", loginName);
        String moeName = moeEndpoint.name();
        store.prefs.putString("key_moe_endpoint", moeName);
        RestClientBase lock;
        RestClientBase client = lock = endpointConfig.restClient;
        // The client settings are changed while holding the client's monitor, so the update does
        // not interleave with other code synchronized on the same client.
        synchronized (lock) {
            ((Box7ClientConfig) client.settings).raittEnvironment = raittEndpoint;
        }
        endpointConfig.restClient.setTokenProvider(loginEndpoint);
        endpointConfig.restClient.updateServerUrl(serviceEndpoint);
        // initialize runs last, after the token provider and server URL have both been replaced.
        endpointConfig.restClient.initialize();
        Object[] args = new Object[0];
        Logger2 logger = Logger3.logger;
        logger.log("doMoeUpdate() entered...", args);
        // Restores the last saved tariff type onto the user before the update. When nothing is
        // saved the value is null and the user is left unchanged.
        String tariffType = userPreferences.prefs.getString("tariff_type", null);
        if (tariffType != null) {
            logger.log("doMoeUpdate() saved tariffType : %s", tariffType);
            user.setTarifftype(tariffType);
        }
        MoeUpdateCallback callback = new MoeUpdateCallback(this, 1);
        // The update result is delivered to a MoeUpdateCallback bound to this presenter with kind
        // 1.
        moeUpdater.update(callback);
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {
        // This presenter supplies no parameters, so an empty immutable map is returned.
        return Collections.emptyMap();
    }

    @Override
    public final void refresh() {
    }
}
