/*
 * Wires the dependencies of one activity instance, either an AppLinksForwardActivity or a
 * ZaltaDexActivity, from one of two component types. A constructor fixes stage and at once runs
 * the matching init method. That method caches the activity in a provider and builds a memoizing
 * presenter provider. Later, inject dispatches on the same stage to the matching inject method,
 * which fills the activity's fields from the component and hands it the presenter as the final
 * step. The helpers createMoeSession and createNavigator read the same stage and component, so
 * stage must be set before init runs and must not change afterwards. The two component branches
 * differ in where a few values come from, such as the URL utilities, the Retrofit client and the
 * URL router.
 */
package app.injection;

import retrofit2.Retrofit;
import sensor.SensorProvider;

import deeplinks.AppLinksForwardPresenter;
import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import coex.url.UrlRouterFactoryHolder;
import zaltadex.presenter.ZaltaDexPresenter;
import app.common.NetworkStatus;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.applinks.AppLinksForwardActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import app.di.CommunityFactory;
import app.di.SessionServiceFactory;
import app.di3.ClientFactory;

/**
 * One instance serves one activity; the public fields below hold that activity's presenter graph
 * and are written by whichever init method a constructor runs.
 */
public final class DualActivityInjector implements AndroidInjector {
    /**
     * Double-checked provider around activityFactory, so each get returns the activity passed to
     * the constructor; it is handed to ClientFactory or SessionServiceFactory as their activity
     * dependency.
     */
    public javax.inject.Provider activityProvider;
    /**
     * Factory that returns the constructor's activity as is; activityProvider wraps it.
     */
    public dagger.internal.Factory activityFactory;
    /**
     * For the forward activity this is the ClientFactory that presenterProvider also wraps; for
     * ZaltaDexActivity it is the CommunityFactory passed into SessionServiceFactory, which
     * presenterProvider wraps instead.
     */
    public dagger.internal.Factory dependencyFactory;
    /**
     * Its result is cast to AppLinksForwardPresenter or ZaltaDexPresenter depending on the stage,
     * so it must have been built by the init method for that activity type.
     */
    public javax.inject.Provider presenterProvider;
    /**
     * Typed only as AppComponentBase; every method casts it to AppComponent or AppComponent2
     * according to stage, and a cast to the wrong one throws ClassCastException.
     */
    public final AppComponentBase component;
    /**
     * Selects which component type and activity type this injector serves. 0 is AppComponent with
     * AppLinksForwardActivity, 1 is AppComponent with ZaltaDexActivity, 2 is AppComponent2 with
     * AppLinksForwardActivity, and 3 is AppComponent2 with ZaltaDexActivity. Every method casts
     * component according to this value. The presenter graph is built from the cast chosen at
     * construction, so stage must stay fixed afterwards.
     */
    public int stage = 0;

    /**
     * Relies on stage still holding its initializer value 0 when initForwardActivity runs, which
     * selects the AppComponent branch; field initializers run before this body.
     */
    public DualActivityInjector(AppComponent component, final AppLinksForwardActivity activity) {
        this.component = component;
        initForwardActivity(activity);
    }

    /**
     * Builds the forward activity's presenter graph: the activity provider and the component's
     * userModel and localizer providers go into a ClientFactory, and presenterProvider wraps that
     * factory. Stage 0 reads AppComponent; every other stage, including 2, reads AppComponent2.
     */
    public final void initForwardActivity(final AppLinksForwardActivity activity) {

        switch (stage) {
            case 0:
                // Each call replaces all four graph fields, so calling this a second time drops
                // the previously cached presenter and a new one is built on the next get.
                this.activityFactory = InstanceFactory.create(activity);
                this.activityProvider = DoubleCheck.provider(activityFactory);

                AppComponent appComponent = (AppComponent) component;
                dependencyFactory = new ClientFactory(appComponent.userModel, activityProvider, appComponent.localizer, 2);

                // DoubleCheck keeps the first instance the factory creates, so setPresenter
                // receives the same presenter object on every inject call of this injector.
                presenterProvider = DoubleCheck.provider(dependencyFactory);
                break;
            default:
                // Reached for stage 2 and any other non-zero stage; it repeats the case 0 steps
                // against AppComponent2.
                this.activityFactory = InstanceFactory.create(activity);
                this.activityProvider = DoubleCheck.provider(activityFactory);

                AppComponent2 appComponent2 = (AppComponent2) component;
                dependencyFactory = new ClientFactory(appComponent2.userModel, activityProvider, appComponent2.localizer, 2);
                presenterProvider = DoubleCheck.provider(dependencyFactory);
                break;
        }
    }


    /**
     * Fills every field the forward activity needs, reading each value from the component picked
     * by stage: 0 reads AppComponent, any other stage reads AppComponent2. Most values come from
     * provider get calls, while NetworkStatus and the MoeUpdateManager are created new on each
     * call, and setPresenter is the last step.
     */
    public final void injectForwardActivity(AppLinksForwardActivity activity) {
        switch (stage) {
            case 0:
                AppComponent appComponent = (AppComponent) component;
                // The injector source differs by branch: dispatchingAndroidInjector here,
                // createInjectorMap in the AppComponent2 branch.
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                        activity, appComponent.dispatchingAndroidInjector());
                activity.localizer = appComponent.localizer.get();

                BaseMembersInjector.injectTrackingHelper(activity, appComponent.tracker.get());
                BaseMembersInjector.injectUserApi(activity, AppComponent.provideRepositoryApi(appComponent));
                BaseMembersInjector.injectUserSessionCache(activity, appComponent.userSessionCacheProvider.get());
                BaseMembersInjector.injectCache(activity, appComponent.httpCache.get());
                BaseMembersInjector.injectSimStateBus(activity, appComponent.simStateBusProvider.get());

                BaseMembersInjector.injectUserModel(activity, appComponent.userModel.get());
                BaseMembersInjector.injectUrlUtils(activity, appComponent.urlUtilsProvider.get());
                BaseMembersInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
                BaseMembersInjector.injectCallInfo(activity, appComponent.createRepositoryComponent());

                BaseMembersInjector.injectPerformanceTimingManager(activity, appComponent.performanceTimingProvider.get());
                BaseMembersInjector.injectUserPreferences(activity, appComponent.userPreferencesProvider.get());

                // The provider's result is cast to Retrofit, so any other type it returns throws
                // ClassCastException here.
                BaseMembersInjector.injectLoginApi(activity, (Retrofit) appComponent.jsonHttpClientProvider.get());
                // A new NetworkStatus is created on every inject call, built from the component's
                // application.
                BaseMembersInjector.injectNetworkStatus(activity, new NetworkStatus(appComponent.application));
                BaseMembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
                BaseMembersInjector.injectLoginSelectionStore(activity, appComponent.loginSelectionStoreProvider.get());

                BaseMembersInjector.injectApplication(activity, appComponent.application);

                // Reads simStateBusProvider a second time; this value is the same object as the
                // one given to injectSimStateBus only if that provider caches its instance.
                BaseMembersInjector.injectSimStateEvents(activity, appComponent.simStateBusProvider.get());

                activity.urlRouter = appComponent.urlRouterProvider.get();
                activity.analyticsTracker = appComponent.moeUpdateCallbackProvider.get();
                activity.box7Request = appComponent.moeClientProvider.get();

                BaseMembersInjector.injectSimStateProvider(activity, appComponent.simStateProvider.get());
                BaseMembersInjector.injectFeatureToggles(activity, appComponent.featureToggles.get());
                BaseMembersInjector.injectAccountProvider(activity, appComponent.createActivityServices());
                // createMoeSession switches on stage again; with stage 0 it takes its AppComponent
                // branch, matching the cast made here.
                BaseMembersInjector.injectMoeUpdateManager(activity, createMoeSession());
                activity.simInfoProvider = appComponent.simInfoProvider.get();
                BaseMembersInjector.injectAccountPreferences(activity, appComponent.accountPreferencesProvider.get());
                BaseMembersInjector.injectSensorProvider(activity, (SensorProvider) appComponent.sensorProviderProvider.get());
                BaseMembersInjector.injectBox7ClientConfig(activity, appComponent.httpClientProvider.get());
                // The cast holds only when presenterProvider was built by initForwardActivity,
                // which the forward-activity constructors run.
                activity.setPresenter((AppLinksForwardPresenter) presenterProvider.get());
                break;

            default:
                // Taken for stage 2 and any other non-zero stage.
                AppComponent2 appComponent2 = (AppComponent2) component;
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                        activity, appComponent2.createInjectorMap());
                activity.localizer = appComponent2.localizer.get();

                BaseMembersInjector.injectTrackingHelper(activity, appComponent2.tracker.get());
                BaseMembersInjector.injectUserApi(activity, AppComponent2.provideRepositoryApi(appComponent2));
                BaseMembersInjector.injectUserSessionCache(activity, appComponent2.userSessionCacheProvider.get());
                BaseMembersInjector.injectCache(activity, appComponent2.httpCache.get());
                BaseMembersInjector.injectSimStateBus(activity, appComponent2.simStateBusProvider.get());

                BaseMembersInjector.injectUserModel(activity, appComponent2.userModel.get());
                // This branch creates a new CoExUrlUtils per call instead of reading a provider.
                BaseMembersInjector.injectUrlUtils(activity, new CoExUrlUtils());
                BaseMembersInjector.injectCookieJar(activity, appComponent2.cookieJarProvider.get());
                BaseMembersInjector.injectCallInfo(activity, appComponent2.createRepositoryComponent());

                BaseMembersInjector.injectPerformanceTimingManager(activity, appComponent2.performanceTimingProvider.get());
                BaseMembersInjector.injectUserPreferences(activity, appComponent2.userPreferencesProvider.get());

                // provideRetrofit is called with the component, in place of the provider read and
                // cast used in the AppComponent branch.
                BaseMembersInjector.injectLoginApi(activity, AppComponent2.provideRetrofit(appComponent2));
                BaseMembersInjector.injectNetworkStatus(activity, new NetworkStatus(appComponent2.application));
                BaseMembersInjector.injectPermissionChecker(activity, appComponent2.permissionCheckerProvider.get());
                BaseMembersInjector.injectLoginSelectionStore(activity, appComponent2.loginSelectionStoreProvider.get());

                BaseMembersInjector.injectApplication(activity, appComponent2.application);

                BaseMembersInjector.injectSimStateEvents(activity, appComponent2.simStateBusProvider.get());

                // createNavigator builds a new CoExUrlRouter on each call from the component's
                // HTTP client and localizer.
                activity.urlRouter = createNavigator();
                activity.analyticsTracker = appComponent2.moeUpdateCallbackProvider.get();
                activity.box7Request = appComponent2.moeClientProvider.get();

                BaseMembersInjector.injectSimStateProvider(activity, appComponent2.simStateProvider.get());
                BaseMembersInjector.injectFeatureToggles(activity, appComponent2.featureToggles.get());
                // The account provider comes from createNavigationComponent here rather than
                // createActivityServices.
                BaseMembersInjector.injectAccountProvider(activity, appComponent2.createNavigationComponent());
                // With stage 2, createMoeSession takes its AppComponent2 branch, the same
                // component type this branch cast.
                BaseMembersInjector.injectMoeUpdateManager(activity, createMoeSession());
                activity.simInfoProvider = appComponent2.simInfoProvider.get();
                BaseMembersInjector.injectAccountPreferences(activity, appComponent2.accountPreferencesProvider.get());
                // AppComponent2 supplies the sensor provider from a provider field. The
                // AppComponent branch reads sensorProviderProvider instead.
                BaseMembersInjector.injectSensorProvider(activity, appComponent2.sensorProvider.get());
                BaseMembersInjector.injectBox7ClientConfig(activity, appComponent2.httpClientProvider.get());
                // Same presenter cast as the AppComponent branch; it also needs the graph from
                // initForwardActivity.
                activity.setPresenter((AppLinksForwardPresenter) presenterProvider.get());
                break;
        }
    }

    /**
     * Builds the presenter graph for ZaltaDexActivity. Only case 1 reads AppComponent; stages 0,
     * 2 and 3 all cast to AppComponent2.
     */
    public final void initZaltaDex(final ZaltaDexActivity activity) {

        switch (stage) {
            case 1:
                // Wraps the activity the same way as initForwardActivity, but the presenter comes
                // from SessionServiceFactory rather than ClientFactory.
                this.activityFactory = InstanceFactory.create(activity);
                this.activityProvider = DoubleCheck.provider(activityFactory);

                AppComponent appComponent = (AppComponent) component;

                // CommunityFactory is built from seven component providers; it is stored in
                // dependencyFactory and also passed into SessionServiceFactory, so both refer to
                // one factory.
                CommunityFactory communityFactory = CommunityFactory.create(appComponent.moeClientProvider, appComponent.accountPreferencesProvider,
                        appComponent.eventBusProvider, appComponent.offlineRepositoryProvider, appComponent.userModel,
                        appComponent.applicationFactory, appComponent.userPreferencesProvider);

                this.dependencyFactory = communityFactory;
                // SessionServiceFactory takes fourteen dependencies in a fixed positional order;
                // the fourth is urlUtilsProvider here, while the AppComponent2 branch passes
                // UrlRouterFactoryHolder.FACTORY in that slot.
                presenterProvider = DoubleCheck.provider(SessionServiceFactory.create(activityProvider, appComponent.networkUtilsProvider, appComponent.cookieJarProvider, appComponent.urlUtilsProvider, appComponent.stateProvider, appComponent.httpClientProvider, appComponent.localizer, appComponent.analyticsProvider, appComponent.featureToggles, appComponent.networkCallHelper, appComponent.tracker, appComponent.userModel, communityFactory, appComponent.apiErrorMapperProvider));
                break;
            default:
                this.activityFactory = InstanceFactory.create(activity);
                this.activityProvider = DoubleCheck.provider(activityFactory);

                AppComponent2 appComponent2 = (AppComponent2) component;

                CommunityFactory communityFactory2 = CommunityFactory.create(appComponent2.moeClientProvider, appComponent2.accountPreferencesProvider,
                        appComponent2.eventBusProvider, appComponent2.offlineRepositoryProvider, appComponent2.userModel,
                        appComponent2.applicationFactory, appComponent2.userPreferencesProvider);

                this.dependencyFactory = communityFactory2;
                // Apart from the component type, only the fourth argument differs from case 1.
                presenterProvider = DoubleCheck.provider(SessionServiceFactory.create(activityProvider, appComponent2.networkUtilsProvider, appComponent2.cookieJarProvider, UrlRouterFactoryHolder.FACTORY, appComponent2.stateProvider, appComponent2.httpClientProvider, appComponent2.localizer, appComponent2.analyticsProvider, appComponent2.featureToggles, appComponent2.networkCallHelper, appComponent2.tracker, appComponent2.userModel, communityFactory2, appComponent2.apiErrorMapperProvider));
                break;
        }
    }

    /**
     * Both paths build the same router and cast to AppComponent2, so this must only run for stage
     * 2 or 3; the inject methods call it only from their AppComponent2 branches. Each call returns
     * a new router.
     */
    public final CoExUrlRouter createNavigator() {
        switch (stage) {
            case 2:
                AppComponent2 appComponent2 = (AppComponent2) component;
                return new CoExUrlRouter(
                        appComponent2.httpClientProvider.get(),
                        appComponent2.localizer.get(),
                        new CoExUrlUtils()
                );
        }
        // Stage 3 and every other value besides 2 fall through the switch to here.
        AppComponent2 appComponent2 = (AppComponent2) component;
        return new CoExUrlRouter(appComponent2.httpClientProvider.get(),
                appComponent2.localizer.get(),
                new CoExUrlUtils());
    }

    /**
     * Same field sequence as injectForwardActivity, plus coExUrlRouter and permissionChecker, and
     * the presenter is cast to ZaltaDexPresenter. Stage 1 reads AppComponent; any other stage
     * reads AppComponent2.
     */
    public final void injectZaltaDex(ZaltaDexActivity activity) {
        switch (stage) {
            case 1:
                AppComponent appComponent = (AppComponent) component;
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                        activity, appComponent.dispatchingAndroidInjector());
                activity.localizer = appComponent.localizer.get();

                BaseMembersInjector.injectTrackingHelper(activity, appComponent.tracker.get());
                BaseMembersInjector.injectUserApi(activity, AppComponent.provideRepositoryApi(appComponent));
                BaseMembersInjector.injectUserSessionCache(activity, appComponent.userSessionCacheProvider.get());
                BaseMembersInjector.injectCache(activity, appComponent.httpCache.get());
                BaseMembersInjector.injectSimStateBus(activity, appComponent.simStateBusProvider.get());

                BaseMembersInjector.injectUserModel(activity, appComponent.userModel.get());
                BaseMembersInjector.injectUrlUtils(activity, appComponent.urlUtilsProvider.get());
                BaseMembersInjector.injectCookieJar(activity, appComponent.cookieJarProvider.get());
                BaseMembersInjector.injectCallInfo(activity, appComponent.createRepositoryComponent());

                BaseMembersInjector.injectPerformanceTimingManager(activity, appComponent.performanceTimingProvider.get());
                BaseMembersInjector.injectUserPreferences(activity, appComponent.userPreferencesProvider.get());

                BaseMembersInjector.injectLoginApi(activity, (Retrofit) appComponent.jsonHttpClientProvider.get());
                BaseMembersInjector.injectNetworkStatus(activity, new NetworkStatus(appComponent.application));
                BaseMembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
                BaseMembersInjector.injectLoginSelectionStore(activity, appComponent.loginSelectionStoreProvider.get());

                BaseMembersInjector.injectApplication(activity, appComponent.application);

                BaseMembersInjector.injectSimStateEvents(activity, appComponent.simStateBusProvider.get());

                activity.urlRouter = appComponent.urlRouterProvider.get();
                activity.analyticsTracker = appComponent.moeUpdateCallbackProvider.get();
                activity.box7Request = appComponent.moeClientProvider.get();

                BaseMembersInjector.injectSimStateProvider(activity, appComponent.simStateProvider.get());
                BaseMembersInjector.injectFeatureToggles(activity, appComponent.featureToggles.get());
                BaseMembersInjector.injectAccountProvider(activity, appComponent.createActivityServices());
                // With stage 1, createMoeSession takes its AppComponent case, matching the cast
                // made here.
                BaseMembersInjector.injectMoeUpdateManager(activity, createMoeSession());
                activity.simInfoProvider = appComponent.simInfoProvider.get();
                BaseMembersInjector.injectAccountPreferences(activity, appComponent.accountPreferencesProvider.get());
                BaseMembersInjector.injectSensorProvider(activity, (SensorProvider) appComponent.sensorProviderProvider.get());
                BaseMembersInjector.injectBox7ClientConfig(activity, appComponent.httpClientProvider.get());
                // urlRouterProvider.get is called again, so coExUrlRouter and urlRouter are the
                // same object only if that provider caches its instance.
                activity.coExUrlRouter = appComponent.urlRouterProvider.get();
                // permissionChecker is set directly as well as through injectPermissionChecker
                // above, each with its own provider read.
                activity.permissionChecker = appComponent.permissionCheckerProvider.get();
                activity.setPresenter((ZaltaDexPresenter) presenterProvider.get());
                break;
            default:
                // Taken for stage 3 and any stage other than 1.
                AppComponent2 appComponent2 = (AppComponent2) component;
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                        activity, appComponent2.createInjectorMap());
                activity.localizer = appComponent2.localizer.get();

                BaseMembersInjector.injectTrackingHelper(activity, appComponent2.tracker.get());
                BaseMembersInjector.injectUserApi(activity, AppComponent2.provideRepositoryApi(appComponent2));
                BaseMembersInjector.injectUserSessionCache(activity, appComponent2.userSessionCacheProvider.get());
                BaseMembersInjector.injectCache(activity, appComponent2.httpCache.get());
                BaseMembersInjector.injectSimStateBus(activity, appComponent2.simStateBusProvider.get());

                BaseMembersInjector.injectUserModel(activity, appComponent2.userModel.get());
                BaseMembersInjector.injectUrlUtils(activity, new CoExUrlUtils());
                BaseMembersInjector.injectCookieJar(activity, appComponent2.cookieJarProvider.get());
                BaseMembersInjector.injectCallInfo(activity, appComponent2.createRepositoryComponent());

                BaseMembersInjector.injectPerformanceTimingManager(activity, appComponent2.performanceTimingProvider.get());
                BaseMembersInjector.injectUserPreferences(activity, appComponent2.userPreferencesProvider.get());

                BaseMembersInjector.injectLoginApi(activity, AppComponent2.provideRetrofit(appComponent2));
                BaseMembersInjector.injectNetworkStatus(activity, new NetworkStatus(appComponent2.application));
                BaseMembersInjector.injectPermissionChecker(activity, appComponent2.permissionCheckerProvider.get());
                BaseMembersInjector.injectLoginSelectionStore(activity, appComponent2.loginSelectionStoreProvider.get());

                BaseMembersInjector.injectApplication(activity, appComponent2.application);

                BaseMembersInjector.injectSimStateEvents(activity, appComponent2.simStateBusProvider.get());

                // A new router from createNavigator, built from the AppComponent2 HTTP client and
                // localizer.
                activity.urlRouter = createNavigator();
                activity.analyticsTracker = appComponent2.moeUpdateCallbackProvider.get();
                activity.box7Request = appComponent2.moeClientProvider.get();

                BaseMembersInjector.injectSimStateProvider(activity, appComponent2.simStateProvider.get());
                BaseMembersInjector.injectFeatureToggles(activity, appComponent2.featureToggles.get());
                BaseMembersInjector.injectAccountProvider(activity, appComponent2.createNavigationComponent());
                BaseMembersInjector.injectMoeUpdateManager(activity, createMoeSession());
                activity.simInfoProvider = appComponent2.simInfoProvider.get();
                BaseMembersInjector.injectAccountPreferences(activity, appComponent2.accountPreferencesProvider.get());
                BaseMembersInjector.injectSensorProvider(activity, appComponent2.sensorProvider.get());
                BaseMembersInjector.injectBox7ClientConfig(activity, appComponent2.httpClientProvider.get());
                // createNavigator runs again, so coExUrlRouter receives a different CoExUrlRouter
                // object than urlRouter, built from the same inputs.
                activity.coExUrlRouter = createNavigator();
                activity.permissionChecker = appComponent2.permissionCheckerProvider.get();
                // The cast holds only when presenterProvider was built by initZaltaDex, which the
                // ZaltaDexActivity constructors run.
                activity.setPresenter((ZaltaDexPresenter) presenterProvider.get());
                break;
        }
    }

    /**
     * Stages 0 and 1 read AppComponent and pass createLocalizerLoader as the third argument. Stages 2 and 3
     * read AppComponent2 and pass its createWebApi in that position. Each call creates a
     * new manager.
     */
    public final MoeUpdateManager createMoeSession() {
        switch (stage) {
            case 0:
                AppComponent appComponent = (AppComponent) component;
                return new MoeUpdateManager(appComponent.moeClientProvider.get(),
                        appComponent.accountPreferencesProvider.get(), AppComponent.createLocalizerLoader(appComponent), appComponent.offlineRepositoryProvider.get(),
                        appComponent.userModel.get(), appComponent.application, appComponent.userPreferencesProvider.get());
            case 1:
                AppComponent appComponent2 = (AppComponent) component;
                return new MoeUpdateManager(appComponent2.moeClientProvider.get(),
                        appComponent2.accountPreferencesProvider.get(), AppComponent.createLocalizerLoader(appComponent2), appComponent2.offlineRepositoryProvider.get(),
                        appComponent2.userModel.get(), appComponent2.application, appComponent2.userPreferencesProvider.get());
            case 2:
                AppComponent2 appComponent3 = (AppComponent2) component;
                return new MoeUpdateManager(appComponent3.moeClientProvider.get(),
                        appComponent3.accountPreferencesProvider.get(), AppComponent2.createWebApi(appComponent3), appComponent3.offlineRepositoryProvider.get(),
                        appComponent3.userModel.get(), appComponent3.application, appComponent3.userPreferencesProvider.get());
            // Stage 3 and any value outside 0 to 2 reach this AppComponent2 branch.
            default:
                AppComponent2 appComponent4 = (AppComponent2) component;
                return new MoeUpdateManager(appComponent4.moeClientProvider.get(),
                        appComponent4.accountPreferencesProvider.get(), AppComponent2.createWebApi(appComponent4), appComponent4.offlineRepositoryProvider.get(),
                        appComponent4.userModel.get(), appComponent4.application, appComponent4.userPreferencesProvider.get());
        }

    }

    /**
     * Entry point of the AndroidInjector interface. The outer switch picks the activity type by
     * stage and casts instance to it, so passing the other activity type throws
     * ClassCastException. Each inner switch calls the same method in both arms, so only the outer
     * stage matters: 0 and 2 go to injectForwardActivity, 1, 3 and any other value go to
     * injectZaltaDex.
     */
    @Override
    public final void inject(Object instance) {
        switch (stage) {
            case 0:
                AppLinksForwardActivity forwardActivity = (AppLinksForwardActivity) instance;
                switch (stage) {
                    case 0:
                        injectForwardActivity(forwardActivity);
                        break;
                    default:
                        injectForwardActivity(forwardActivity);
                        break;
                }
                break;
            case 1:
                ZaltaDexActivity loginActivity = (ZaltaDexActivity) instance;
                switch (stage) {
                    case 1:
                        injectZaltaDex(loginActivity);
                        break;
                    default:
                        injectZaltaDex(loginActivity);
                        break;
                }
                break;
            // Stage 2 is the AppComponent2 forward injector; injectForwardActivity then takes its
            // AppComponent2 branch.
            case 2:
                AppLinksForwardActivity secondForwardActivity = (AppLinksForwardActivity) instance;
                switch (stage) {
                    case 0:
                        injectForwardActivity(secondForwardActivity);
                        break;
                    default:
                        injectForwardActivity(secondForwardActivity);
                        break;
                }
                break;
            // Stage 3, and any value above 2 or below 0, is treated as a ZaltaDexActivity.
            default:
                ZaltaDexActivity secondLoginActivity = (ZaltaDexActivity) instance;
                switch (stage) {
                    case 1:
                        injectZaltaDex(secondLoginActivity);
                        break;
                    default:
                        injectZaltaDex(secondLoginActivity);
                        break;

                }
                break;
        }
    }

    /**
     * Stage has to be 1 before initZaltaDex runs. With the default 0, init would take its
     * AppComponent2 branch and cast this AppComponent to AppComponent2.
     */
    public DualActivityInjector(AppComponent component, ZaltaDexActivity activity) {
        this.component = component;
        stage = 1;
        initZaltaDex(activity);
    }

    /**
     * Delegates to the two-argument ZaltaDexActivity constructor, which already set stage to 1 and
     * built the graph, so the assignment below keeps stage at 1.
     */
    public DualActivityInjector(AppComponent component, ZaltaDexActivity activity, int dummy) {
        this(component, activity);
        stage = 1;
    }



    /**
     * The two-argument constructor runs initForwardActivity with stage 0 first; the later
     * assignment writes the same 0.
     */
    public DualActivityInjector(AppComponent component, AppLinksForwardActivity activity, int dummy) {
        this(component, activity);
        stage = 0;
    }


    public DualActivityInjector(AppComponent2 component, AppLinksForwardActivity activity) {
        // stage must be 2 before initForwardActivity: with the default 0, init would cast this
        // AppComponent2 to AppComponent and throw ClassCastException. Any non-zero value reaches
        // the right init branch, but 2 is also what createMoeSession and inject need.
        stage = 2;
        this.component = component;
        initForwardActivity(activity);
    }

    /**
     * Delegates to the constructor above, so stage is already 2 and the presenter graph built
     * before this assignment runs.
     */
    public DualActivityInjector(AppComponent2 component, AppLinksForwardActivity activity, int dummy) {
        this(component, activity);
        stage = 2;
    }

    /**
     * Stage has to be 3 before initZaltaDex runs. Any value other than 1 sends init to the
     * AppComponent2 branch, which is the one this component needs.
     */
    public DualActivityInjector(AppComponent2 component, ZaltaDexActivity activity) {
        stage = 3;
        this.component = component;
        initZaltaDex(activity);
    }

    /**
     * Delegates to the constructor above, so stage is already 3 and the ZaltaDex graph built
     * before this assignment runs.
     */
    public DualActivityInjector(AppComponent2 component, ZaltaDexActivity activity, int dummy) {
        this(component, activity);
        stage = 3;
    }

}
