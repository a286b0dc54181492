/*
 * Builds injectors for registered activities that have no dedicated injector, and exposes two
 * static helpers that the dedicated injectors reuse. create checks the instance and returns an
 * injector whose inject applies up to three steps by runtime type. Those steps set the
 * component-wide android injector, inject the BaseActivity members, then inject the shared screen
 * members. injectScreenMembers reads each shared member from the component's providers in a fixed
 * order and borrows an ActivityMembersInjector only for the router and the login request.
 * injectFragmentMembers does the same for three fragment members.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.box7error.UserSessionCache;
import app.common.AccountPreferences;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;
import app.loginprefs.LoginSelectionStore;
import coex.url.CoExUrlUtils;
import config.Box7ClientConfig;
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
 * Builds the injector of an activity that the component registers: it hands the activity the
 * component's android injector and fills the members every BaseActivity declares, and for a
 * B2PActivity the shared members that ActivityMembersInjector gives each of its screens. It serves
 * the activities that no first-commit injector (ActivityMembersInjector, DualActivityInjector,
 * MyPlanActivityInjector) serves, so no presenter is set here.
 */
public final class BaseActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Every injector created here reads the providers from this component at inject time, not at
     * create time.
     */
    public final AppComponent component;

    public BaseActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // A null instance throws NullPointerException here; the instance is not used otherwise,
        // and the returned injector acts on the object passed to inject.
        Preconditions.checkNotNull(instance);
        return new AndroidInjector<Object>() {
            @Override
            public void inject(Object activity) {
                // Activities served here share the component-wide dispatcher, unlike
                // AccountActivityInjector and AccountOverviewInjector, which each build one per
                // activity for their fragments.
                if (activity instanceof DaggerAppCompatActivity) {
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) activity,
                            component.dispatchingAndroidInjector());
                }
                // The three checks are independent, not else-if: an activity of all three types
                // gets all three steps in this order, and one of none of them is left as it was.
                if (activity instanceof BaseActivity) {
                    component.injectBaseActivity((BaseActivity) activity);
                }
                if (activity instanceof B2PActivity) {
                    injectScreenMembers(component, (B2PActivity) activity);
                }
            }
        };
    }

    /** The members every BaseFragment gets from the component: the user, the login state and the application. */
    public static void injectFragmentMembers(AppComponent component, BaseFragment fragment) {
        // AccountActivityInjector calls this once per tab, and each call reads the user and
        // preferences providers anew.
        BaseMembersInjector.injectFragmentUser(fragment, (UserModel) component.userModelProvider.get());
        BaseMembersInjector.injectFragmentLoginState(fragment, (UserPreferences) component.userPreferencesProvider.get());
        BaseMembersInjector.injectFragmentApplication(fragment, component.application);
    }

    /** The members that ActivityMembersInjector sets on each of its screens, in its order. */
    public static void injectScreenMembers(AppComponent component, B2PActivity activity) {
        // Built with id -1 only as the source of createCoExUrlRouter and createRequest below; it
        // is never asked to inject the activity.
        ActivityMembersInjector shared = new ActivityMembersInjector(component, activity, -1);
        Application application = component.application;
        activity.localizer = (Localizer) component.localizerProvider.get();
        // trackingHelperProvider is read again below and its result cast to AnalyticsTracker, so
        // the object it yields must be of both types or that line throws ClassCastException.
        BaseMembersInjector.injectTrackingHelper(activity, (TrackingHelper) component.trackingHelperProvider.get());
        BaseMembersInjector.injectBox7Api(activity, AppComponent.provideRepositoryApi(component));
        BaseMembersInjector.injectUserSessionCache(activity, (UserSessionCache) component.userSessionCacheProvider.get());
        BaseMembersInjector.injectCache(activity, (Cache) component.cacheProvider.get());
        // simStateBusProvider is read twice, here and for the state bus below; whether both reads
        // give the same object depends on the provider.
        BaseMembersInjector.injectSimStateBus(activity, (SimStateBus) component.simStateBusProvider.get());
        BaseMembersInjector.injectUserModel(activity, (UserModel) component.userModelProvider.get());
        BaseMembersInjector.injectCoExUrlUtils(activity, new CoExUrlUtils());
        // The cookie jar comes from contextUserPreferencesProvider, and this cast fixes the type
        // that provider must yield.
        BaseMembersInjector.injectCookieJar(activity, (O2Cookiejar) component.contextUserPreferencesProvider.get());
        BaseMembersInjector.injectRepositoryComponent(activity, component.createRepositoryComponent());
        BaseMembersInjector.injectPerformanceTimingManager(activity, (PerformanceTimingManager2) component.performanceTimingManagerProvider.get());
        BaseMembersInjector.injectUserPreferences(activity, (UserPreferences) component.userPreferencesProvider.get());
        BaseMembersInjector.injectRetrofit(activity, (Retrofit) component.jsonHttpClientProvider.get());
        // A new NetworkStatus for each activity, built on the application.
        BaseMembersInjector.injectNetworkStatus(activity, new NetworkStatus(application));
        BaseMembersInjector.injectPermissionChecker(activity, (PermissionChecker) component.permissionCheckerProvider.get());
        BaseMembersInjector.injectScreenNavigator(activity, (Navigator) component.screenNavigatorProvider.get());
        BaseMembersInjector.injectApplication(activity, application);
        BaseMembersInjector.injectStateBus(activity, (SimStateBus) component.simStateBusProvider.get());
        // Taken from the borrowed injector, so the router is made by ActivityMembersInjector's own
        // code.
        activity.coExUrlRouter = shared.createCoExUrlRouter();
        activity.analyticsTracker = (AnalyticsTracker) component.trackingHelperProvider.get();
        activity.box7Request = (MoeClient) component.moeResourceLoaderProvider.get();
        BaseMembersInjector.injectBusHandler(activity, (SimLifecycleObserver) component.busHandlerProvider.get());
        BaseMembersInjector.injectLoginSelectionStore(activity, (LoginSelectionStore) component.loginSelectionStoreProvider.get());
        // createActivityServices is called on the component once per activity.
        BaseMembersInjector.injectActivityServices(activity, component.createActivityServices());
        BaseMembersInjector.injectLoginRequest(activity, shared.createRequest());
        activity.simInfoProvider = (SimInfoProvider) component.simInfoSourceProvider.get();
        BaseMembersInjector.injectAccountPreferences(activity, (AccountPreferences) component.accountPreferencesProvider.get());
        BaseMembersInjector.injectSensorProvider(activity, (SensorProvider) component.sensorProviderProvider.get());
        // Reached only if no earlier cast or provider throws; a failure partway leaves the
        // activity with only the members set before it.
        BaseMembersInjector.injectBox7ClientConfig(activity, (Box7ClientConfig) component.configMonolithProvider.get());
    }
}
