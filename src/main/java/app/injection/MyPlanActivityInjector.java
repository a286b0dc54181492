/*
 * Wires a MyPlanActivity and its MyPlanPresenter from one of two application graphs, AppComponent
 * or AppComponent2. The choice is made at construction and recorded in variant. The constructor
 * runs initialize, which builds cached providers for the presenter's helpers and for the activity
 * itself. inject then casts its argument and runs injectMembers, which fills the activity's base
 * and own fields from the graph, builds a MoeUpdateManager through createMoeHelper, and finally
 * hands the activity a presenter from createPresenter. Every method re-casts the shared component
 * field by variant, so variant and the component's runtime type must stay in step.
 */
package app.injection;

import retrofit2.Retrofit;

import coex.url.CoExUrlRouter;
import coex.url.CoExUrlUtils;
import chatsocket.ChatSocketClientImpl;
import contract.ContractWebCacheController;
import app.common.AccountPreferences;
import app.common.NetworkStatus;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;
import javax.inject.Provider;
import dispatchers.DispatcherProvider;
import features.FeatureToggles;
import config.Box7ClientConfig;
import localization.Localizer;
import myplan.MyPlanPresenter;
import myplan.MyPlanView2;
import offline.OfflineRepository;
import ql.PostpaidContractInteractor;
import navigation.Navigator;
import sensor.SensorProvider;
import app.di3.ServiceFactory;
import simstate.SimLifecycleObserver;
import simstate.SimStateBus;
import error2.TrackingHelper;
import error2.UserPreferences;
import contractdata.ContractDataFormatter;
import contractdata.ContractDataSource;
import contractdata.LocalizerAware;
import session.UserSessionProvider;
import app.box7error.UserSessionCache;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import app.analytics.AnalyticsTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;

import okhttp3.Cache;

public final class MyPlanActivityInjector implements AndroidInjector {
    /**
     * Held under the common base type; each method casts it to AppComponent or AppComponent2
     * according to variant, and a mismatch throws ClassCastException.
     */
    public final AppComponentBase component;
    /**
     * Holds the activity given at construction; activityProvider wraps it, and the presenter's
     * view is read from there.
     */
    public dagger.internal.Factory activityFactory;
    public Provider activityProvider;
    /**
     * The four helper providers are built once in initialize and cached, so every presenter made
     * by this injector receives the same four objects.
     */
    public Provider contractTransformerProvider;
    public Provider myOptionsTransformerProvider;
    public Provider contractDetailsTransformerProvider;
    public Provider myPlanCacheProvider;

    // 0 reads everything from AppComponent, any other value from AppComponent2
    public int variant = 0;

    /**
     * variant keeps its initializer value 0 here, which is what initialize reads to take the
     * AppComponent branch.
     */
    public MyPlanActivityInjector(AppComponent connectivityComponent, MyPlanActivity Activity) {
        this.component = connectivityComponent;
        this.initialize(Activity);
    }

    // The trailing int is not read.
    public MyPlanActivityInjector(AppComponent connectivityComponent, MyPlanActivity Activity, int i) {
        this(connectivityComponent, Activity);
    }

    /**
     * variant is set to 1 before initialize runs, because initialize chooses its branch by it;
     * setting it afterwards would cast an AppComponent2 to AppComponent.
     */
    public MyPlanActivityInjector(AppComponent2 homeFragmentComponent, MyPlanActivity Activity) {
        this.variant = 1;
        this.component = homeFragmentComponent;
        this.initialize(Activity);
    }

    // The trailing int is not read.
    public MyPlanActivityInjector(AppComponent2 homeFragmentComponent, MyPlanActivity Activity, int i) {
        this(homeFragmentComponent, Activity);
    }

    /**
     * Runs once, from the constructor. DoubleCheck wraps each factory so the first get builds the
     * object and every later get on this injector returns that same instance. InstanceFactory
     * holds the activity itself and rejects a null one, so activityProvider always yields the
     * activity passed to the constructor.
     */
    public final void initialize(final MyPlanActivity Activity) {
        switch (variant) {
            case 0: {
                final AppComponent connectivityComponent = (AppComponent) component;
                // The cache provider is built on the user session provider, while the three
                // transformer providers below each take the localizer provider with a different
                // selector.
                this.myPlanCacheProvider = DoubleCheck.provider(new ServiceFactory(connectivityComponent.userSessionProvider, 19));
                this.contractTransformerProvider = DoubleCheck.provider(new ServiceFactory(connectivityComponent.localizer, 13));
                this.myOptionsTransformerProvider = DoubleCheck.provider(new ServiceFactory(connectivityComponent.localizer, 14));
                this.contractDetailsTransformerProvider = DoubleCheck.provider(new ServiceFactory(connectivityComponent.localizer, 12));
                this.activityFactory = InstanceFactory.create(Activity);
                this.activityProvider = DoubleCheck.provider(activityFactory);

                break;
            }
            // Same wiring as case 0, reading the equally named providers of AppComponent2 instead.
            default: {
                final AppComponent2 homeFragmentComponent = (AppComponent2) component;
                this.myPlanCacheProvider = DoubleCheck.provider(new ServiceFactory(homeFragmentComponent.userSessionProvider, 19));
                this.contractTransformerProvider = DoubleCheck.provider(new ServiceFactory(homeFragmentComponent.localizer, 13));
                this.myOptionsTransformerProvider = DoubleCheck.provider(new ServiceFactory(homeFragmentComponent.localizer, 14));
                this.contractDetailsTransformerProvider = DoubleCheck.provider(new ServiceFactory(homeFragmentComponent.localizer, 12));
                this.activityFactory = InstanceFactory.create(Activity);
                this.activityProvider = DoubleCheck.provider(activityFactory);

                break;
            }
        }
    }

    /**
     * Both branches do the same thing: any object that is not a MyPlanActivity throws
     * ClassCastException at the cast.
     */
    @Override
    public final void inject(final Object object) {
        switch (variant) {
            case 0: {
                injectMembers((MyPlanActivity) object);

                break;
            }
            default: {
                injectMembers((MyPlanActivity) object);

                break;
            }
        }
    }

    /**
     * Fields are filled in the order shown, and setPresenter runs last, so the presenter is built
     * only after the activity's base members are set. Whether a value obtained by get is shared
     * with other screens depends on the scope of the component's provider.
     */
    public final void injectMembers(final MyPlanActivity Activity) {
        switch (variant) {
            case 0: {
                final AppComponent connectivityComponent = (AppComponent) component;
                // Case 0 takes the dispatching injector from dispatchingAndroidInjector; the
                // default branch uses createInjectorMap.
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(Activity, connectivityComponent.dispatchingAndroidInjector());
                Activity.localizer = (Localizer) connectivityComponent.localizer.get();
                BaseMembersInjector.injectTracker(Activity, (TrackingHelper) connectivityComponent.tracker.get());
                // The user API comes from a static helper on AppComponent that takes the
                // component, not from a provider field.
                BaseMembersInjector.injectUserApi(Activity, AppComponent.provideRepositoryApi(connectivityComponent));
                BaseMembersInjector.injectUserSessionCache(Activity, (UserSessionCache) connectivityComponent.userSessionCacheProvider.get());
                BaseMembersInjector.injectCache(Activity, (Cache) connectivityComponent.httpCache.get());
                BaseMembersInjector.injectStateProvider(Activity, (SimStateBus) connectivityComponent.simStateBusProvider.get());
                BaseMembersInjector.injectUserModel(Activity, (UserModel) connectivityComponent.userModel.get());
                BaseMembersInjector.injectCoExUrlUtils(Activity, (CoExUrlUtils) connectivityComponent.urlUtilsProvider.get());
                BaseMembersInjector.injectCookieJar(Activity, (O2Cookiejar) connectivityComponent.cookieJarProvider.get());
                BaseMembersInjector.injectCallInfo(Activity, connectivityComponent.createRepositoryComponent());
                BaseMembersInjector.injectPerformanceTimingManager(Activity, (PerformanceTimingManager2) connectivityComponent.performanceTimingManagerProvider.get());
                BaseMembersInjector.injectUserPreferences(Activity, (UserPreferences) connectivityComponent.userPreferencesProvider.get());
                BaseMembersInjector.injectLoginApi(Activity, (Retrofit) connectivityComponent.jsonHttpClientProvider.get());
                // A new NetworkStatus is built around the application on every injection instead
                // of being read from a provider.
                BaseMembersInjector.injectNetworkStatus(Activity, new NetworkStatus(connectivityComponent.application));
                BaseMembersInjector.injectPermissionChecker(Activity, (PermissionChecker) connectivityComponent.permissionCheckerProvider.get());
                BaseMembersInjector.injectResultCache(Activity, (Navigator) connectivityComponent.screenNavigatorProvider.get());
                BaseMembersInjector.injectApplication(Activity, connectivityComponent.application);
                BaseMembersInjector.injectActivityStateProvider(Activity, (SimStateBus) connectivityComponent.simStateBusProvider.get());
                Activity.coExUrlRouter = (CoExUrlRouter) connectivityComponent.urlRouterProvider.get();
                Activity.analyticsTracker = (AnalyticsTracker) connectivityComponent.moeUpdateCallbackProvider.get();
                Activity.box7Request = (MoeClient) connectivityComponent.moeClientProvider.get();
                BaseMembersInjector.injectSessionProvider(Activity, (SimLifecycleObserver) connectivityComponent.simStateProvider.get());
                BaseMembersInjector.injectFeatureToggles(Activity, (FeatureToggles) connectivityComponent.featureToggles.get());
                // Here the account provider comes from createActivityServices; the default branch
                // uses createNavigationComponent.
                BaseMembersInjector.injectAccountProvider(Activity, connectivityComponent.createActivityServices());
                // createMoeHelper is not cached, so each injection builds its own
                // MoeUpdateManager.
                BaseMembersInjector.injectMoeUpdateManager(Activity, createMoeHelper());
                Activity.simInfoProvider = (SimInfoProvider) connectivityComponent.simInfoProvider.get();
                BaseMembersInjector.injectAccountPreferences(Activity, (AccountPreferences) connectivityComponent.accountPreferencesProvider.get());
                BaseMembersInjector.injectSensorProvider(Activity, (SensorProvider) connectivityComponent.sensorProviderProvider.get());
                BaseMembersInjector.injectHttpClientProvider(Activity, (Box7ClientConfig) connectivityComponent.httpClientProvider.get());
                // The presenter's view comes from activityProvider, which is the activity passed
                // to the constructor, not necessarily this method's argument.
                Activity.setPresenter(createPresenter());

                break;
            }
            default: {
                final AppComponent2 homeFragmentComponent = (AppComponent2) component;
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(Activity, homeFragmentComponent.createInjectorMap());
                Activity.localizer = (Localizer) homeFragmentComponent.localizer.get();
                BaseMembersInjector.injectTracker(Activity, (TrackingHelper) homeFragmentComponent.trackingHelper.get());
                BaseMembersInjector.injectUserApi(Activity, AppComponent2.provideRepositoryApi(homeFragmentComponent));
                BaseMembersInjector.injectUserSessionCache(Activity, (UserSessionCache) homeFragmentComponent.userSessionCache.get());
                BaseMembersInjector.injectCache(Activity, (Cache) homeFragmentComponent.httpCache.get());
                BaseMembersInjector.injectStateProvider(Activity, (SimStateBus) homeFragmentComponent.stateProvider.get());
                BaseMembersInjector.injectUserModel(Activity, (UserModel) homeFragmentComponent.userModel.get());
                // This branch builds a fresh CoExUrlUtils where case 0 reads urlUtilsProvider.
                BaseMembersInjector.injectCoExUrlUtils(Activity, new CoExUrlUtils());
                BaseMembersInjector.injectCookieJar(Activity, (O2Cookiejar) homeFragmentComponent.cookieJar.get());
                BaseMembersInjector.injectCallInfo(Activity, homeFragmentComponent.createRepositoryComponent());
                BaseMembersInjector.injectPerformanceTimingManager(Activity, (PerformanceTimingManager2) homeFragmentComponent.performanceTimingManager.get());
                BaseMembersInjector.injectUserPreferences(Activity, (UserPreferences) homeFragmentComponent.userPreferences.get());
                // The login API comes from AppComponent2.provideAnalyticsTracker, where case 0
                // reads jsonHttpClientProvider.
                BaseMembersInjector.injectLoginApi(Activity, AppComponent2.provideAnalyticsTracker(homeFragmentComponent));
                BaseMembersInjector.injectNetworkStatus(Activity, new NetworkStatus(homeFragmentComponent.application));
                BaseMembersInjector.injectPermissionChecker(Activity, (PermissionChecker) homeFragmentComponent.permissionChecker.get());
                BaseMembersInjector.injectResultCache(Activity, (Navigator) homeFragmentComponent.resultCache.get());
                BaseMembersInjector.injectApplication(Activity, homeFragmentComponent.application);
                BaseMembersInjector.injectActivityStateProvider(Activity, (SimStateBus) homeFragmentComponent.stateProvider.get());
                // Unlike case 0, the router is constructed on each injection from the client
                // config, the localizer and another new CoExUrlUtils.
                Activity.coExUrlRouter = new CoExUrlRouter((Box7ClientConfig) homeFragmentComponent.httpClientProvider.get(), (Localizer) homeFragmentComponent.localizer.get(), new CoExUrlUtils());
                Activity.analyticsTracker = (AnalyticsTracker) homeFragmentComponent.moeSettings.get();
                Activity.box7Request = (MoeClient) homeFragmentComponent.moeHelper.get();
                BaseMembersInjector.injectSessionProvider(Activity, (SimLifecycleObserver) homeFragmentComponent.sessionProvider.get());
                BaseMembersInjector.injectFeatureToggles(Activity, (FeatureToggles) homeFragmentComponent.featureToggles.get());
                BaseMembersInjector.injectAccountProvider(Activity, homeFragmentComponent.createNavigationComponent());
                BaseMembersInjector.injectMoeUpdateManager(Activity, createMoeHelper());
                Activity.simInfoProvider = (SimInfoProvider) homeFragmentComponent.simInfoProvider.get();
                BaseMembersInjector.injectAccountPreferences(Activity, (AccountPreferences) homeFragmentComponent.accountPreferences.get());
                // Case 0 reads the sensor provider from sensorProviderProvider; this branch takes it
                // from its sensorProvider field.
                BaseMembersInjector.injectSensorProvider(Activity, (SensorProvider) homeFragmentComponent.sensorProvider.get());
                BaseMembersInjector.injectHttpClientProvider(Activity, (Box7ClientConfig) homeFragmentComponent.httpClientProvider.get());
                Activity.setPresenter(createPresenter());

                break;
            }
        }
    }

    /**
     * Builds a new MoeUpdateManager on each call from seven collaborators taken from the
     * component. The third argument comes from a static helper: createLocalizerLoader on
     * AppComponent, createWebApi on AppComponent2.
     */
    public final MoeUpdateManager createMoeHelper() {
        switch (variant) {
            case 0: {
                final AppComponent connectivityComponent = (AppComponent) component;
                return new MoeUpdateManager((MoeClient) connectivityComponent.moeClientProvider.get(), (AccountPreferences) connectivityComponent.accountPreferencesProvider.get(), AppComponent.createLocalizerLoader(connectivityComponent), (OfflineRepository) connectivityComponent.offlineRepositoryProvider.get(), (UserModel) connectivityComponent.userModel.get(), connectivityComponent.application, (UserPreferences) connectivityComponent.userPreferencesProvider.get());
            }
            default: {
                final AppComponent2 homeFragmentComponent = (AppComponent2) component;
                return new MoeUpdateManager((MoeClient) homeFragmentComponent.moeHelper.get(), (AccountPreferences) homeFragmentComponent.accountPreferences.get(), AppComponent2.createWebApi(homeFragmentComponent), (OfflineRepository) homeFragmentComponent.offlineRepository.get(), (UserModel) homeFragmentComponent.userModel.get(), homeFragmentComponent.application, (UserPreferences) homeFragmentComponent.userPreferences.get());
            }
        }
    }

    /**
     * Both branches construct a fresh MyPlanPresenter and fill it through injectPresenterFields.
     * Repeated calls give separate presenters, which still share the cached helpers from
     * initialize and the activity from activityProvider.
     */
    public final MyPlanPresenter createPresenter() {
        switch (variant) {
            case 0: {
                final MyPlanPresenter presenter = new MyPlanPresenter();
                injectPresenterFields(presenter);
                return presenter;
            }
            default: {
                final MyPlanPresenter presenter = new MyPlanPresenter();
                injectPresenterFields(presenter);
                return presenter;
            }
        }
    }

    /**
     * Sets the presenter's fields and returns the same object. The first five come from the
     * providers built in initialize; the rest come from the component.
     */
    public final MyPlanPresenter injectPresenterFields(final MyPlanPresenter presenter) {
        switch (variant) {
            case 0: {
                // The cached object from myPlanCacheProvider is stored as chatSocketClient under
                // the PostpaidContractInteractor type.
                presenter.chatSocketClient = (PostpaidContractInteractor) myPlanCacheProvider.get();
                presenter.contractModelViewModelTransformer = (ContractDataSource) contractTransformerProvider.get();
                presenter.myOptionsModelViewTransformer = (LocalizerAware) myOptionsTransformerProvider.get();
                presenter.contractDetailsModelViewTransformer = (ContractDataFormatter) contractDetailsTransformerProvider.get();
                presenter.myPlanView = (MyPlanView2) activityProvider.get();
                // Only this branch also sets subscriptionsApi on the client, casting it to
                // ChatSocketClientImpl. Because the client is cached, the assignment reaches every
                // presenter sharing it, and a client of any other class throws ClassCastException.
                final AppComponent connectivityComponent = (AppComponent) component;
                ((ChatSocketClientImpl) presenter.chatSocketClient).subscriptionsApi = (SubscriptionsApi) connectivityComponent.miscApiServiceFactory.get();
                presenter.localizer = (Localizer) connectivityComponent.localizer.get();
                presenter.userSessionProvider = (UserSessionProvider) connectivityComponent.userSessionProvider.get();
                // The web cache controller is read from chatLoggerProvider here and from
                // chatLogger in the default branch.
                presenter.contractWebCacheController = (ContractWebCacheController) connectivityComponent.chatLoggerProvider.get();
                presenter.dispatcherProvider = (DispatcherProvider) connectivityComponent.dispatchersProvider.get();

                break;
            }
            default: {
                presenter.chatSocketClient = (PostpaidContractInteractor) myPlanCacheProvider.get();
                presenter.contractModelViewModelTransformer = (ContractDataSource) contractTransformerProvider.get();
                presenter.myOptionsModelViewTransformer = (LocalizerAware) myOptionsTransformerProvider.get();
                presenter.contractDetailsModelViewTransformer = (ContractDataFormatter) contractDetailsTransformerProvider.get();
                presenter.myPlanView = (MyPlanView2) activityProvider.get();
                final AppComponent2 homeFragmentComponent = (AppComponent2) component;
                presenter.localizer = (Localizer) homeFragmentComponent.localizer.get();
                presenter.userSessionProvider = (UserSessionProvider) homeFragmentComponent.userSessionProvider.get();
                presenter.contractWebCacheController = (ContractWebCacheController) homeFragmentComponent.chatLogger.get();
                presenter.dispatcherProvider = (DispatcherProvider) homeFragmentComponent.dispatcherProvider.get();

                break;
            }
        }
        return presenter;
    }
}
