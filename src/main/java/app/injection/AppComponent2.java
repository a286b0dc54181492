/*
 * Abstract component type whose public fields hold the providers and factories that a subclass
 * assigns and that readers take directly. Its abstract methods build the android injector map and
 * several API and service objects. The four static provide methods only forward to those abstract
 * accessors, so code holding just an AppComponent2 reference can reach the objects through static
 * calls.
 */
package app.injection;

import android.app.Application;

import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;
import app.analytics.AnalyticsTracker;
import app.di.ProviderFactory;
import app.di3.PreferencesServiceFactory;
import app.di3.ServiceFactory;
import app.localization.LocalizerLoader;
import app.loginprefs.LoginSelectionStore;
import app.melmevan.BiometricHelper;
import config.Box7ClientConfig;
import dagger.android.DispatchingAndroidInjector;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.LanguageResolver;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import download.DownloadDispatcher;
import error2.TrackingHelper;
import error2.UserPreferences;
import javax.inject.Provider;
import localization.Localizer;
import offline.OfflineRepository;
import okhttp3.Cache;
import retrofit2.Retrofit;
import sensor.SensorProvider;
import services.ServiceLocator;
import simstate.SimLifecycleObserver;
import simstate.SimStateBus;

/**
 * The component of another app version, as DualActivityInjector and MyPlanActivityInjector read
 * it: only the members their AppComponent2 cases use. This version builds AppComponent alone, so no
 * AppComponent2 exists and those cases never run.
 */
public abstract class AppComponent2 extends AppComponentBase {
    /**
     * A plain reference, unlike most of the fields here, which are Provider objects whose get()
     * yields the value.
     */
    public Application application;
    public Provider<UserModel> userModel;
    public Provider<Localizer> localizer;
    public Provider<TrackingHelper> tracker;
    public Provider<UserSessionCache> userSessionCacheProvider;
    public Provider<Cache> httpCache;
    public Provider<SimStateBus> simStateBusProvider;
    public Provider<O2Cookiejar> cookieJarProvider;
    public Provider<PerformanceTimingManager2> performanceTimingProvider;
    public Provider<UserPreferences> userPreferencesProvider;
    public Provider<PermissionChecker> permissionCheckerProvider;
    /**
     * loginSelectionStoreProvider and featureToggles below are both typed for LoginSelectionStore,
     * but they are two separate fields and may hold different providers.
     */
    public Provider<LoginSelectionStore> loginSelectionStoreProvider;
    public Provider<AnalyticsTracker> moeUpdateCallbackProvider;
    public Provider<MoeClient> moeClientProvider;
    public Provider<SimLifecycleObserver> simStateProvider;
    public Provider<LoginSelectionStore> featureToggles;
    public Provider<SimInfoProvider> simInfoProvider;
    public Provider<AccountPreferences> accountPreferencesProvider;
    public Provider<SensorProvider> sensorProvider;
    public Provider<Box7ClientConfig> httpClientProvider;
    /**
     * A raw Provider: its get() returns Object, so a reader must cast, and a wrong cast fails only
     * at run time with ClassCastException.
     */
    public Provider eventBusProvider;
    public Provider<OfflineRepository> offlineRepositoryProvider;
    /**
     * These three are factory objects rather than Provider fields and are used through their own
     * types.
     */
    public dagger.internal.Factory applicationFactory;
    public ServiceFactory networkUtilsProvider;
    public ProviderFactory stateProvider;
    public Provider<BiometricHelper> analyticsProvider;
    public PreferencesServiceFactory networkCallHelper;
    /**
     * Raw Providers like eventBusProvider. Some share a concept with a typed field above, such as
     * trackingHelper and tracker or userSessionCache and userSessionCacheProvider, but the fields
     * of each pair are separate and can be assigned different objects.
     */
    public Provider apiErrorMapperProvider;
    public Provider trackingHelper;
    public Provider userSessionCache;
    public Provider cookieJar;
    public Provider performanceTimingManager;
    public Provider userPreferences;
    public Provider permissionChecker;
    public Provider resultCache;
    public Provider moeSettings;
    public Provider moeHelper;
    public Provider sessionProvider;
    public Provider accountPreferences;
    public Provider offlineRepository;
    public Provider userSessionProvider;
    public Provider chatLogger;
    public Provider dispatcherProvider;

    /**
     * Raw DispatchingAndroidInjector, so a reader gets no compile-time check on the types it
     * dispatches.
     */
    public abstract DispatchingAndroidInjector createInjectorMap();

    /**
     * Each of these calls goes to the subclass; whether it builds a new object or returns a shared
     * one is up to that implementation.
     */
    public abstract LanguageResolver createRepositoryComponent();

    public abstract DownloadDispatcher createNavigationComponent();

    public abstract ServiceLocator repositoryApi();

    public abstract Retrofit retrofit();

    public abstract LocalizerLoader webApi();

    /**
     * Static forwarder to the instance method, for callers that pass the component in.
     */
    public static ServiceLocator provideRepositoryApi(AppComponent2 component) {
        return component.repositoryApi();
    }

    public static Retrofit provideRetrofit(AppComponent2 component) {
        return component.retrofit();
    }

    /**
     * Forwards to retrofit() just as provideRetrofit does, so both return whatever retrofit()
     * returns for this component.
     */
    public static Retrofit provideAnalyticsTracker(AppComponent2 component) {
        return component.retrofit();
    }

    /**
     * Forwards to webApi() and returns its LocalizerLoader.
     */
    public static LocalizerLoader createWebApi(AppComponent2 component) {
        return component.webApi();
    }
}
