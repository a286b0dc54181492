/*
 * Static setters that hand dependencies to activities, fragments and screen delegates. Each method
 * stores its one dependency in one field, directly or, in injectPerformanceTimingManager, through
 * injectPerformanceReporter. No method checks for null, so a null argument is stored as is. Many
 * B2PActivity fields have two or three setters, and whichever runs last for an activity decides
 * the value. Setters that take a B2PActivity but write a BaseDialogActivity field cast the
 * activity, so any other activity throws ClassCastException.
 */
package de.symetix.mappecc.client.android.common.base;

import services.ServiceLocator;
import de.symetix.mappecc.client.android.common.network.moe.LanguageResolver;
import retrofit2.Retrofit;
import navigation.Navigator;
import simstate.SimLifecycleObserver;
import download.DownloadDispatcher;

import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.loginprefs.LoginSelectionStore;
import coex.url.CoExUrlUtils;
import config.Box7ClientConfig;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import sensor.SensorProvider;
import simstate.SimStateBus;
import android.app.Application;

import api.ApiClient;
import auth.AuthManager;
import connectivity.NetworkMonitor;

import dagger.MembersInjector;

import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeRepository;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import app.device.DeviceInfo;
import errors.ErrorHandler;
import features.FeatureToggles;
import loginprefs.LoginPreferences;
import app.login2.LoginUrlBuilder;
import logout.CoExLogoutManager;

import okhttp3.Cache;

import reporting.CrashReporter;
import app.common.ResourceProvider;
import screentracking.ScreenTracker;
import session.SessionHandler;
import session.SessionManager;
import state.ActivityStateHolder;
import error2.TrackingHelper;
import error2.UserPreferences;
import dialog.DialogHelper;
import consumption.ScreenRouter;
import consumption.ToolbarHelper;

public abstract class BaseMembersInjector implements MembersInjector {
    /**
     * The activity's stateHolder has this single setter.
     */
    public static void injectStateHolder(B2PActivity activity, ActivityStateHolder stateHolder) {
        activity.stateHolder = stateHolder;
    }

    /**
     * LogOffAction reads BaseDialogActivity.screenTracker and casts it to AnalyticsTracker, so the
     * object given here must be one for log-off tracking to work.
     */
    public static void injectScreenTracker(BaseDialogActivity baseDialogActivity, TrackingHelper screenTracker) {
        baseDialogActivity.screenTracker = screenTracker;
    }

    /**
     * User for dialog activities; injectUserModel writes the user field of a B2PActivity and
     * injectFragmentUser that of a fragment.
     */
    public static void injectUser(BaseDialogActivity baseDialogActivity, UserModel model) {
        baseDialogActivity.user = model;
    }

    /**
     * Fragment user field, set apart from the activity user fields.
     */
    public static void injectFragmentUser(BaseFragment fragment, UserModel user) {
        fragment.user = user;
    }

    /**
     * loginState holds a UserPreferences; injectUserPreferences writes the B2PActivity field of
     * that name.
     */
    public static void injectLoginState(BaseDialogActivity baseDialogActivity, UserPreferences loginState) {
        baseDialogActivity.loginState = loginState;
    }

    /**
     * Fragment counterpart of injectLoginState.
     */
    public static void injectFragmentLoginState(BaseFragment fragment, UserPreferences loginState) {
        fragment.loginState = loginState;
    }

    public static void injectApplication(B2PActivity activity, Application application) {
        activity.application = application;
    }

    /**
     * Fragments and B2PActivity each have their own application field.
     */
    public static void injectFragmentApplication(BaseFragment fragment, Application application) {
        fragment.application = application;
    }

    public static void injectAuthManager(BaseDialogActivity baseDialogActivity, AuthManager authManager) {
        baseDialogActivity.authManager = authManager;
    }

    public static void injectNetworkMonitor(B2PActivity activity, NetworkMonitor networkMonitor) {
        activity.networkMonitor = networkMonitor;
    }

    public static void injectSessionManager(B2PActivity activity, SessionManager sessionManager) {
        activity.sessionManager = sessionManager;
    }

    /**
     * Fragment counterpart of injectSessionManager.
     */
    public static void injectFragmentSessionManager(BaseFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

    public static void injectSessionHandler(B2PActivity activity, SessionHandler sessionHandler) {
        activity.sessionHandler = sessionHandler;
    }

    /**
     * injectCache writes the B2PActivity httpCache field with the same Cache type.
     */
    public static void injectHttpCache(BaseDialogActivity baseDialogActivity, Cache cache) {
        baseDialogActivity.httpCache = cache;
    }

    public static void injectReLoginUrlProvider(BaseDialogActivity baseDialogActivity, LoginUrlBuilder loginUrlBuilder) {
        baseDialogActivity.reLoginUrlProvider = loginUrlBuilder;
    }

    /**
     * LogOffAction casts the loginFlow stored here to CoExLogoutManagerImpl before logging out, so
     * another implementation fails there with ClassCastException.
     */
    public static void injectLoginFlow(BaseDialogActivity baseDialogActivity, CoExLogoutManager coExLogoutManager) {
        baseDialogActivity.loginFlow = coExLogoutManager;
    }

    public static void injectErrorHandler(BaseDialogActivity baseDialogActivity, ErrorHandler errorHandler) {
        baseDialogActivity.errorHandler = errorHandler;
    }

    public static void injectDialogHelper(B2PActivity activity, DialogHelper dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void injectCrashReporter(B2PActivity activity, CrashReporter crashReporter) {
        activity.crashReporter = crashReporter;
    }

    /**
     * Activity toggles; screen delegates get theirs through injectDelegateFeatureToggles.
     */
    public static void injectFeatureToggles(B2PActivity activity, FeatureToggles featureToggles) {
        activity.featureToggles = featureToggles;
    }

    /**
     * Screen delegates get feature toggles, resources and a screen tracker through these three
     * setters only.
     */
    public static void injectDelegateFeatureToggles(BaseScreenDelegate delegate, FeatureToggles featureToggles) {
        delegate.featureToggles = featureToggles;
    }

    /**
     * Fragments get ApiClient; no activity setter here takes one.
     */
    public static void injectApiClient(BaseFragment fragment, ApiClient apiClient) {
        fragment.apiClient = apiClient;
    }

    public static void injectResourceProvider(BaseScreenDelegate delegate, ResourceProvider resourceProvider) {
        delegate.resourceProvider = resourceProvider;
    }

    public static void injectLoginPreferences(B2PActivity activity, LoginPreferences loginPreferences) {
        activity.loginPreferences = loginPreferences;
    }

    public static void injectDeviceInfo(BaseDialogActivity baseDialogActivity, DeviceInfo deviceInfo) {
        baseDialogActivity.deviceInfo = deviceInfo;
    }

    public static void injectDelegateScreenTracker(BaseScreenDelegate delegate, ScreenTracker screenTracker) {
        delegate.screenTracker = screenTracker;
    }

    /**
     * Writes baseSessionManager, a field separate from the sessionManager set by
     * injectSessionManager and injectUserSessionCache.
     */
    public static void injectBaseSessionManager(BaseDialogActivity baseDialogActivity, SessionManager sessionManager) {
        baseDialogActivity.baseSessionManager = sessionManager;
    }

    public static void injectMoeRepository(B2PActivity activity, MoeRepository moeRepository) {
        activity.moeRepository = moeRepository;
    }

    public static void injectRouter(BaseDialogActivity baseDialogActivity, ScreenRouter router) {
        baseDialogActivity.router = router;
    }

    public static void injectCookieJar(BaseDialogActivity baseDialogActivity, O2Cookiejar cookiejar) {
        baseDialogActivity.cookieJar = cookiejar;
    }

    public static void injectPerformanceReporter(BaseDialogActivity baseDialogActivity, BasePerformanceTracker performanceReporter) {
        baseDialogActivity.performanceReporter = performanceReporter;
    }

    public static void injectToolbarHelper(B2PActivity activity, ToolbarHelper toolbarHelper) {
        activity.toolbarHelper = toolbarHelper;
    }

    /**
     * injectTracker writes the same screenTracker field.
     */
    public static void injectTrackingHelper(B2PActivity activity, TrackingHelper trackingHelper) {
        activity.screenTracker = trackingHelper;
    }

    /**
     * Only works for a BaseDialogActivity; its sessionManager then holds a UserSessionCache rather
     * than the SessionManager that injectSessionManager stores on B2PActivity.
     */
    public static void injectUserSessionCache(B2PActivity activity, UserSessionCache userSessionCache) {
        ((BaseDialogActivity) activity).sessionManager = userSessionCache;
    }

    /**
     * Same Cache dependency as injectHttpCache, written to the B2PActivity field.
     */
    public static void injectCache(B2PActivity activity, Cache cache) {
        activity.httpCache = cache;
    }

    /**
     * injectStateProvider writes the same simStateBus field; the SimStateBus setters
     * injectStateBus, injectSimStateEvents and injectActivityStateProvider write analyticsTracker
     * instead.
     */
    public static void injectSimStateBus(B2PActivity activity, SimStateBus simStateBus) {
        activity.simStateBus = simStateBus;
    }

    public static void injectUserModel(B2PActivity activity, UserModel userModel) {
        activity.user = userModel;
    }

    /**
     * injectUrlUtils writes the same appConfig field.
     */
    public static void injectCoExUrlUtils(B2PActivity activity, CoExUrlUtils coExUrlUtils) {
        activity.appConfig = coExUrlUtils;
    }

    public static void injectPerformanceTimingManager(B2PActivity activity, PerformanceTimingManager2 performanceTimingManager) {
        // The timing manager is cast to BasePerformanceTracker before delegation; one that is not
        // such a tracker throws ClassCastException.
        injectPerformanceReporter(activity, (BasePerformanceTracker) performanceTimingManager);
    }

    /**
     * The B2PActivity field named loginState receives UserPreferences, as in injectLoginState.
     */
    public static void injectUserPreferences(B2PActivity activity, UserPreferences userPreferences) {
        activity.loginState = userPreferences;
    }

    public static void injectNetworkStatus(B2PActivity activity, NetworkStatus networkStatus) {
        activity.contextProvider = networkStatus;
    }

    public static void injectPermissionChecker(B2PActivity activity, PermissionChecker permissionChecker) {
        activity.permissionChecker = permissionChecker;
    }

    public static void injectLoginSelectionStore(B2PActivity activity, LoginSelectionStore loginSelectionStore) {
        activity.loginSelectionStore = loginSelectionStore;
    }

    /**
     * injectMoeUpdateManager writes the same configManager field.
     */
    public static void injectLoginRequest(B2PActivity activity, MoeUpdateManager moeUpdateManager) {
        activity.configManager = moeUpdateManager;
    }

    public static void injectAccountPreferences(B2PActivity activity, AccountPreferences accountPreferences) {
        activity.accountPreferences = accountPreferences;
    }

    public static void injectSensorProvider(B2PActivity activity, SensorProvider sensorProvider) {
        activity.sensorProvider = sensorProvider;
    }

    /**
     * injectHttpClientProvider writes the same box7ClientConfig field.
     */
    public static void injectBox7ClientConfig(B2PActivity activity, Box7ClientConfig box7ClientConfig) {
        activity.box7ClientConfig = box7ClientConfig;
    }

    /**
     * injectUserApi writes the same box7Api field; the later call wins.
     */
    public static void injectBox7Api(B2PActivity activity, ServiceLocator box7Api) {
        activity.box7Api = box7Api;
    }

    /**
     * injectCallInfo writes the same languageResolver field.
     */
    public static void injectRepositoryComponent(B2PActivity activity, LanguageResolver languageResolver) {
        activity.languageResolver = languageResolver;
    }

    /**
     * injectLoginApi writes the same retrofit field.
     */
    public static void injectRetrofit(B2PActivity activity, Retrofit retrofit) {
        activity.retrofit = retrofit;
    }

    /**
     * injectResultCache writes the same navigator field.
     */
    public static void injectScreenNavigator(B2PActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    /** The SIM state bus also serves as the activity's screen event bus (BaseDialogActivity.analyticsTracker). */
    public static void injectStateBus(B2PActivity activity, SimStateBus stateBus) {
        ((BaseDialogActivity) activity).analyticsTracker = stateBus;
    }

    /**
     * injectSimStateProvider and injectSessionProvider write the same lifecycleObserver field.
     */
    public static void injectBusHandler(B2PActivity activity, SimLifecycleObserver lifecycleObserver) {
        activity.lifecycleObserver = lifecycleObserver;
    }

    /**
     * injectAccountProvider writes the same downloadDispatcher field.
     */
    public static void injectActivityServices(B2PActivity activity, DownloadDispatcher downloadDispatcher) {
        activity.downloadDispatcher = downloadDispatcher;
    }

    /**
     * Same box7Api field as injectBox7Api.
     */
    public static void injectUserApi(B2PActivity activity, ServiceLocator userApi) {
        activity.box7Api = userApi;
    }

    /**
     * Second appConfig setter, taking the same CoExUrlUtils type as injectCoExUrlUtils.
     */
    public static void injectUrlUtils(B2PActivity activity, CoExUrlUtils urlUtils) {
        activity.appConfig = urlUtils;
    }

    /**
     * Same languageResolver field as injectRepositoryComponent.
     */
    public static void injectCallInfo(B2PActivity activity, LanguageResolver languageResolver) {
        activity.languageResolver = languageResolver;
    }

    /**
     * Same retrofit field as injectRetrofit.
     */
    public static void injectLoginApi(B2PActivity activity, Retrofit retrofit) {
        activity.retrofit = retrofit;
    }

    /**
     * Same cast and field as injectStateBus; throws ClassCastException for an activity that is not
     * a BaseDialogActivity.
     */
    public static void injectSimStateEvents(B2PActivity activity, SimStateBus stateBus) {
        ((BaseDialogActivity) activity).analyticsTracker = stateBus;
    }

    /**
     * Same lifecycleObserver field as injectBusHandler.
     */
    public static void injectSimStateProvider(B2PActivity activity, SimLifecycleObserver lifecycleObserver) {
        activity.lifecycleObserver = lifecycleObserver;
    }

    /**
     * Same downloadDispatcher field as injectActivityServices.
     */
    public static void injectAccountProvider(B2PActivity activity, DownloadDispatcher downloadDispatcher) {
        activity.downloadDispatcher = downloadDispatcher;
    }

    /**
     * Same configManager field as injectLoginRequest.
     */
    public static void injectMoeUpdateManager(B2PActivity activity, MoeUpdateManager moeUpdateManager) {
        activity.configManager = moeUpdateManager;
    }

    /**
     * Same screenTracker field as injectTrackingHelper.
     */
    public static void injectTracker(B2PActivity activity, TrackingHelper tracker) {
        activity.screenTracker = tracker;
    }

    /**
     * Same as injectSimStateBus.
     */
    public static void injectStateProvider(B2PActivity activity, SimStateBus simStateBus) {
        activity.simStateBus = simStateBus;
    }

    /**
     * Same as injectStateBus and injectSimStateEvents.
     */
    public static void injectActivityStateProvider(B2PActivity activity, SimStateBus stateBus) {
        ((BaseDialogActivity) activity).analyticsTracker = stateBus;
    }

    /**
     * Same navigator field as injectScreenNavigator.
     */
    public static void injectResultCache(B2PActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    /**
     * Third setter of lifecycleObserver, with injectBusHandler and injectSimStateProvider.
     */
    public static void injectSessionProvider(B2PActivity activity, SimLifecycleObserver lifecycleObserver) {
        activity.lifecycleObserver = lifecycleObserver;
    }

    /**
     * Same as injectBox7ClientConfig.
     */
    public static void injectHttpClientProvider(B2PActivity activity, Box7ClientConfig box7ClientConfig) {
        activity.box7ClientConfig = box7ClientConfig;
    }
}
