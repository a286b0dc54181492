package app.injection;

import android.app.Application;

import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;
import app.di2.LoginActivityModule;
import app.analytics.AnalyticsTracker;
import app.login.bottomsheet.LoginWithNoIccidBottomSheet;
import app.loginprefs.LoginSelectionStore;
import app.zaltelio.ZalteLioPresenter;

import config.Box7ClientConfig;
import coex.url.CoExUrlUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import error2.TrackingHelper;
import error2.UserPreferences;

import localization.Localizer;

import navigation.Navigator;

import okhttp3.Cache;

import retrofit2.Retrofit;

import sensor.SensorProvider;

import simstate.SimLifecycleObserver;
import simstate.SimStateBus;

/**
 * Injector of the login without ICCID: LoginForNoIccidActivity (the members every B2PActivity
 * needs, then its presenter) and its bottom sheet (the presenter that LoginActivityModule
 * provides).
 */
public final class LowerLoginInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public LowerLoginInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        if (instance instanceof LoginWithNoIccidBottomSheet) {
            ((LoginWithNoIccidBottomSheet) instance).setPresenter(LoginActivityModule.provideLoginPreferencesFromModule(
                    (UserPreferences) component.userPreferencesProvider.get(), component.loginUrlBuilder()));
            return;
        }
        LoginForNoIccidActivity activity = (LoginForNoIccidActivity) instance;
        injectMembers(component, activity);
        activity.setPresenter(new ZalteLioPresenter(activity));
    }

    /** The members that ActivityMembersInjector gives every B2PActivity, in its order. */
    public static void injectMembers(AppComponent component, B2PActivity activity) {
        // Router and update manager as ActivityMembersInjector builds them for an activity of its own.
        ActivityMembersInjector shared = new ActivityMembersInjector(component, activity, 5);
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, component.dispatchingAndroidInjector());
        activity.localizer = (Localizer) component.localizerProvider.get();
        BaseMembersInjector.injectTrackingHelper(activity, (TrackingHelper) component.trackingHelperProvider.get());
        BaseMembersInjector.injectBox7Api(activity, AppComponent.provideRepositoryApi(component));
        BaseMembersInjector.injectUserSessionCache(activity, (UserSessionCache) component.userSessionCacheProvider.get());
        BaseMembersInjector.injectCache(activity, (Cache) component.cacheProvider.get());
        BaseMembersInjector.injectSimStateBus(activity, (SimStateBus) component.simStateBusProvider.get());
        BaseMembersInjector.injectUserModel(activity, (UserModel) component.userModelProvider.get());
        BaseMembersInjector.injectCoExUrlUtils(activity, new CoExUrlUtils());
        BaseMembersInjector.injectCookieJar(activity, (O2Cookiejar) component.contextUserPreferencesProvider.get());
        BaseMembersInjector.injectRepositoryComponent(activity, component.createRepositoryComponent());
        BaseMembersInjector.injectPerformanceTimingManager(activity, (PerformanceTimingManager2) component.performanceTimingManagerProvider.get());
        BaseMembersInjector.injectUserPreferences(activity, (UserPreferences) component.userPreferencesProvider.get());
        BaseMembersInjector.injectRetrofit(activity, (Retrofit) component.jsonHttpClientProvider.get());
        Application application = component.application;
        BaseMembersInjector.injectNetworkStatus(activity, new NetworkStatus(application));
        BaseMembersInjector.injectPermissionChecker(activity, (PermissionChecker) component.permissionCheckerProvider.get());
        BaseMembersInjector.injectScreenNavigator(activity, (Navigator) component.screenNavigatorProvider.get());
        BaseMembersInjector.injectApplication(activity, application);
        BaseMembersInjector.injectStateBus(activity, (SimStateBus) component.simStateBusProvider.get());
        activity.coExUrlRouter = shared.createCoExUrlRouter();
        activity.analyticsTracker = (AnalyticsTracker) component.trackingHelperProvider.get();
        activity.box7Request = (MoeClient) component.moeResourceLoaderProvider.get();
        BaseMembersInjector.injectBusHandler(activity, (SimLifecycleObserver) component.busHandlerProvider.get());
        BaseMembersInjector.injectLoginSelectionStore(activity, (LoginSelectionStore) component.loginSelectionStoreProvider.get());
        BaseMembersInjector.injectActivityServices(activity, component.createActivityServices());
        BaseMembersInjector.injectLoginRequest(activity, shared.createRequest());
        activity.simInfoProvider = (SimInfoProvider) component.simInfoSourceProvider.get();
        BaseMembersInjector.injectAccountPreferences(activity, (AccountPreferences) component.accountPreferencesProvider.get());
        BaseMembersInjector.injectSensorProvider(activity, (SensorProvider) component.sensorProviderProvider.get());
        BaseMembersInjector.injectBox7ClientConfig(activity, (Box7ClientConfig) component.configMonolithProvider.get());
    }
}
