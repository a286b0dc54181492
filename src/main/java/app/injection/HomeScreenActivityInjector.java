package app.injection;

import retrofit2.Retrofit;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import simstate.SimLifecycleObserver;
import simstate.SimStateBus;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import config.Box7ClientConfig;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import app.analytics.AnalyticsTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import app.di.HomeScreenPostpaidModule;
import app.di.HomeScreenPrepaidModule;
import app.di3.ApiProviderFactory;
import app.di.BottomSheetModule2;
import app.repository.ButtonAction;
import navigation.Navigator;
import offline.OfflineRepository;
import repository.ApiConfig;
import repository.BookingRepositoryImpl;
import repository.SubscriptionsAuthorizedRepository;
import sensor.SensorProvider;
import app.box7error.UserSessionCache;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import error2.TrackingHelper;
import error2.UserPreferences;
import app.common.AccountPreferences;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;

import okhttp3.Cache;

/**
 * The injector of the two home screens (HomeScreenPrepaidActivity, HomeScreenPostpaidActivity) and of the tab
 * bar's bottom sheet (BottomSheetActivity): the members every B2PActivity gets, as ActivityMembersInjector sets
 * them, then the screen's presenter from its module.
 */
public final class HomeScreenActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public HomeScreenActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object input) {
        B2PActivity activity = (B2PActivity) input;
        // Its android injector serves the fragments the home screen shows.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, HomeScreenFragmentInjector.dispatchingAndroidInjector(component));
        component.injectBaseActivity(activity);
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
        activity.coExUrlRouter = new CoExUrlRouter((Box7ClientConfig) component.configMonolithProvider.get(), (Localizer) component.localizerProvider.get(), new CoExUrlUtils());
        activity.analyticsTracker = (AnalyticsTracker) component.trackingHelperProvider.get();
        activity.box7Request = (MoeClient) component.moeResourceLoaderProvider.get();
        BaseMembersInjector.injectBusHandler(activity, (SimLifecycleObserver) component.busHandlerProvider.get());
        BaseMembersInjector.injectLoginSelectionStore(activity, (LoginSelectionStore) component.loginSelectionStoreProvider.get());
        BaseMembersInjector.injectActivityServices(activity, component.createActivityServices());
        BaseMembersInjector.injectLoginRequest(activity, createMoeUpdateManager());
        activity.simInfoProvider = (SimInfoProvider) component.simInfoSourceProvider.get();
        BaseMembersInjector.injectAccountPreferences(activity, (AccountPreferences) component.accountPreferencesProvider.get());
        BaseMembersInjector.injectSensorProvider(activity, (SensorProvider) component.sensorProviderProvider.get());
        BaseMembersInjector.injectBox7ClientConfig(activity, (Box7ClientConfig) component.configMonolithProvider.get());
        if (activity instanceof BottomSheetActivity) {
            BottomSheetActivity bottomSheet = (BottomSheetActivity) activity;
            bottomSheet.setPresenter(Preconditions.checkNotNullFromProvides(BottomSheetModule2.factory.provideBottomSheetPresenter(bottomSheet)));
            return;
        }
        Localizer localizer = (Localizer) component.localizerProvider.get();
        PreferenceHolder preferences = (PreferenceHolder) component.simLocalizationProvider.get();
        SubscriptionsAuthorizedRepository subscriptions = (SubscriptionsAuthorizedRepository) component.miscModelRepositoryProvider.get();
        BookingRepositoryImpl emailVerification = new BookingRepositoryImpl((EmailVerificationApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 8).get());
        UserModel user = (UserModel) component.userModelProvider.get();
        Cache cache = (Cache) component.cacheProvider.get();
        if (activity instanceof HomeScreenPrepaidActivity) {
            HomeScreenPrepaidActivity prepaid = (HomeScreenPrepaidActivity) activity;
            ButtonAction contracts = new ButtonAction((SubscriptionsApi) new ApiProviderFactory(component.apiModule, component.apiClientFactory, 17).get(),
                    new ApiConfig(), (UserSessionCache) component.userSessionCacheProvider.get());
            prepaid.bindPresenter(Preconditions.checkNotNullFromProvides(HomeScreenPrepaidModule.provideHomeScreenPrepaidPresenter(prepaid, prepaid,
                    createMoeUpdateManager(), preferences, subscriptions, contracts, localizer, emailVerification, user, cache, new NetworkStatus(application))));
        } else {
            HomeScreenPostpaidActivity postpaid = (HomeScreenPostpaidActivity) activity;
            postpaid.setPresenter(Preconditions.checkNotNullFromProvides(HomeScreenPostpaidModule.postpaidModuleFactory.provideHomeScreenPresenter(localizer, postpaid, postpaid,
                    createMoeUpdateManager(), preferences, subscriptions, emailVerification, user, cache)));
        }
    }

    /** A new MoeUpdateManager on each call, built as ActivityMembersInjector builds it. */
    public final MoeUpdateManager createMoeUpdateManager() {
        return new MoeUpdateManager((MoeClient) component.moeResourceLoaderProvider.get(), (AccountPreferences) component.accountPreferencesProvider.get(),
                AppComponent.createLocalizerLoader(component), (OfflineRepository) component.apiManagerProvider.get(), (UserModel) component.userModelProvider.get(),
                component.application, (UserPreferences) component.userPreferencesProvider.get());
    }
}
