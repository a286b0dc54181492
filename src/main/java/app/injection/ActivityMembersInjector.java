/*
 * Fills the dependency fields of one activity from an AppComponent, then gives that activity its
 * presenter or view model, with one branch for each of ten activity types. The integer __id is
 * fixed by whichever constructor ran. It selects the branch in inject and also in the helpers
 * createCoExUrlRouter, createRequest and createRepository, so all four switches must agree on what
 * an id means. inject casts its argument to the branch's type and runs the same base sequence of
 * field writes and BaseMembersInjector calls. It then adds any extra fields of that type and last
 * calls the type's module with the stored activity as the view. The helpers build new objects on
 * every call, while all other values are read from the component.
 */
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
import app.localization.LocalizerLoader;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseMembersInjector;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import app.analytics.AnalyticsTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.network.moe.MoeUpdateManager;
import de.symetix.mappecc.client.android.feature.customer.invoice.postpaid.VallaVioPostpaidActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.prepaid.VallaVioPrepaidActivity;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;
import de.symetix.mappecc.client.android.feature.help.license.LicenseActivity;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity_MembersInjector;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;
import de.symetix.mappecc.client.android.feature.trash.PublicInfoAreaActivity;
import de.symetix.mappecc.client.common.domain.models.SettingsModel;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import app.di.ImprintModule;
import app.di.VallaVioPostpaidModule;
import app.di.VallaVioPrepaidModule;
import app.di.LicenseModule;
import app.di.LoginModule;
import app.di.OnBoardingModule;
import app.di.PostboxModule;
import app.di.PublicInfoAreaModule;
import app.di.SplashModule;
import app.di.WebcontainerModule;
import navigation.Navigator;
import offline.OfflineRepository;
import invoices.overview.VallaVioPresenter;
import repository.BillRepository;
import repository.CustomerRepository;
import data.PostboxEntriesRepository;
import repository.SubscriptionsAuthorizedRepository;
import repository.LogoutScheduler;
import sensor.SensorProvider;
import app.box7error.UserSessionCache;
import app.sim.SimDataManager;
import app.loginprefs.UserTypeStore;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import error2.TrackingHelper;
import error2.UserPreferences;
import app.common.AccountPreferences;
import app.common.ErrorMessageMapper;
import app.common.NetworkStatus;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.common.SimInfoProvider;

import okhttp3.Cache;

/**
 * Implements the raw AndroidInjector, so inject accepts any Object and each branch's cast decides
 * whether the argument fits. Each instance is bound to one component and one activity through the
 * general constructor, which every typed constructor delegates to.
 */
public final class ActivityMembersInjector implements AndroidInjector{
  /**
   * Branch selector read by inject and by the three helper methods. In inject, values 0 to 8 pick
   * a named activity branch, and 9 and every other value fall to the Webcontainer default. It is
   * public and not final, so a write after construction changes what every later call builds.
   */
  public int __id;
    /**
     * Writes into input, not into the activity field: input receives every field and setter call,
     * while the presenter or view model is built with activity as its view. Base fields come first
     * and the presenter last, so by the time the module is called all base fields of input are
     * already set. Nothing is rolled back, so an exception midway leaves input partly injected.
     */
    @Override
    public final void inject(final Object input)
    {
        // Ids 0 to 8 each have their own case. There is no case 9, so the Webcontainer injector
        // built by its typed constructor reaches default. Example: id 6 runs the postbox case,
        // while id 9 or id 42 runs default.
        switch(__id)
        {
          // Id 0, Imprint. This branch injects the base set and then an Imprint presenter built
          // from the activity and a localizer.
          case  0 :
             // If input is not an ImprintActivity, the cast throws ClassCastException here, before
             // any field is written.
             final ImprintActivity instance_0= (ImprintActivity)input;
            // The AndroidInjector from component.dispatchingAndroidInjector() is the first value
            // written in every branch.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_0,component.dispatchingAndroidInjector());
            // localizer is written straight on the field rather than through BaseMembersInjector.
            // The presenter at the end of the branch takes a separate get() from the same
            // provider.
            instance_0.localizer= (Localizer)component.localizerProvider.get();
            // injectTrackingHelper and the analyticsTracker field further down both read
            // trackingHelperProvider, each with its own get() call.
            BaseMembersInjector.injectTrackingHelper(instance_0,(TrackingHelper)component.trackingHelperProvider.get());
            // The Box7 API comes from the static AppComponent.provideRepositoryApi(component)
            // rather than from a provider field, and that method is called directly each time a
            // branch runs.
            BaseMembersInjector.injectBox7Api(instance_0,AppComponent.provideRepositoryApi(component));
            // The user session cache from userSessionCacheProvider. The login presenter in case 4
            // reads the same provider again through its own get().
            BaseMembersInjector.injectUserSessionCache(instance_0,(UserSessionCache)component.userSessionCacheProvider.get());
            // Cache is okhttp3.Cache, the OkHttp response cache, taken from cacheProvider. The
            // cast throws ClassCastException if the provider yields another type.
            BaseMembersInjector.injectCache(instance_0,(Cache)component.cacheProvider.get());
            // First of two SimStateBus injections in each branch. The second goes through
            // injectStateBus with a separate get() call.
            BaseMembersInjector.injectSimStateBus(instance_0,(SimStateBus)component.simStateBusProvider.get());
            // The UserModel from userModelProvider. createRequest reads the same provider again
            // for the MoeUpdateManager it builds.
            BaseMembersInjector.injectUserModel(instance_0,(UserModel)component.userModelProvider.get());
            // A new CoExUrlUtils for each injection. It is a different object from the one
            // createCoExUrlRouter builds for the router below, so one Imprint injection creates
            // two.
            BaseMembersInjector.injectCoExUrlUtils(instance_0,new CoExUrlUtils());
            // The cookie jar comes from contextUserPreferencesProvider. Whatever that provider
            // returns must be an O2Cookiejar, or the cast throws ClassCastException.
            BaseMembersInjector.injectCookieJar(instance_0,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            // createRepositoryComponent is a method on the component, called once per branch run
            // rather than read from a provider.
            BaseMembersInjector.injectRepositoryComponent(instance_0,component.createRepositoryComponent());
            // The performance timing manager. The splash view model in case 8 takes its own get()
            // of this same provider.
            BaseMembersInjector.injectPerformanceTimingManager(instance_0,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            // UserPreferences here and inside createRequest come from two separate get() calls on
            // userPreferencesProvider.
            BaseMembersInjector.injectUserPreferences(instance_0,(UserPreferences)component.userPreferencesProvider.get());
            // The Retrofit instance from jsonHttpClientProvider. The cast fails with
            // ClassCastException if that provider yields another type.
            BaseMembersInjector.injectRetrofit(instance_0,(Retrofit)component.jsonHttpClientProvider.get());
            // The Application is read once into a local, so that NetworkStatus and
            // injectApplication receive the same object.
            Application __application_0= component.application;
            // A NetworkStatus is created here for every injection, wrapping the Application read
            // just above.
            BaseMembersInjector.injectNetworkStatus(instance_0,new NetworkStatus(__application_0));
            // Base PermissionChecker passed through injectPermissionChecker. The invoice and
            // Webcontainer branches also write another one on their own permissionChecker field,
            // each from a separate get().
            BaseMembersInjector.injectPermissionChecker(instance_0,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_0,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_0,__application_0);
            // The SimStateBus goes in a second time through injectStateBus. Its get() call is
            // separate from the one given to injectSimStateBus.
            BaseMembersInjector.injectStateBus(instance_0,(SimStateBus)component.simStateBusProvider.get());
            // createRequest-style helper: createCoExUrlRouter builds the router from the config,
            // the localizer and a new CoExUrlUtils. For id 0 that is its case 0.
            instance_0.coExUrlRouter= createCoExUrlRouter();
            // analyticsTracker reads trackingHelperProvider, the same provider used for
            // injectTrackingHelper, so that provider's object must be both a TrackingHelper and an
            // AnalyticsTracker.
            instance_0.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            // box7Request is the MoeClient from moeResourceLoaderProvider. createRequest and
            // createRepository read the same provider when they build their objects.
            instance_0.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            // The bus handler is the SimLifecycleObserver from busHandlerProvider.
            BaseMembersInjector.injectBusHandler(instance_0,(SimLifecycleObserver)component.busHandlerProvider.get());
            // The LoginSelectionStore from loginSelectionStoreProvider. The login and splash
            // modules each receive another get() of it.
            BaseMembersInjector.injectLoginSelectionStore(instance_0,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            // createActivityServices is a component method called once per branch run, like
            // createRepositoryComponent above.
            BaseMembersInjector.injectActivityServices(instance_0,component.createActivityServices());
            // Depending on the id, this may build a new LocalizerLoader as well (see
            // createRequest).
            BaseMembersInjector.injectLoginRequest(instance_0,createRequest());
            // simInfoProvider is written straight on the field. The login presenter in case 4
            // reads simInfoSourceProvider again.
            instance_0.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            // AccountPreferences for the base field. createRequest feeds the MoeUpdateManager its
            // own get() of the same provider.
            BaseMembersInjector.injectAccountPreferences(instance_0,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_0,(SensorProvider)component.sensorProviderProvider.get());
            // The config comes from configMonolithProvider, which createCoExUrlRouter also reads,
            // so the config here and the one inside the router come from two separate get() calls.
            BaseMembersInjector.injectBox7ClientConfig(instance_0,(Box7ClientConfig)component.configMonolithProvider.get());
            // The presenter's view is the activity field, not input. A non-Imprint activity throws
            // ClassCastException here, after every base field above has already been set on input.
            ImprintActivity target= (ImprintActivity)activity;
            // The presenter gets its own localizer get(), separate from the one written at the
            // start of the branch.
            Localizer __localizer_0= (Localizer)component.localizerProvider.get();
            // Imprint uses setPresenterInternal. checkNotNullFromProvides throws
            // NullPointerException if ImprintModule returns null, so a null presenter never
            // reaches the setter.
            instance_0.setPresenterInternal(Preconditions.checkNotNullFromProvides(ImprintModule.provideImprintPresenter(target,__localizer_0)));
            break;
          // Id 1, set by the VallaVioPostpaidActivity constructor.
          case  1 :
             // If input is not a VallaVioPostpaidActivity, the cast throws ClassCastException
             // before any injection step runs.
             final VallaVioPostpaidActivity instance_1= (VallaVioPostpaidActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_1,component.dispatchingAndroidInjector());
            instance_1.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_1,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_1,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_1,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_1,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_1,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_1,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_1,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_1,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_1,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_1,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_1,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_1,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_1= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_1,new NetworkStatus(__application_1));
            BaseMembersInjector.injectPermissionChecker(instance_1,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_1,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_1,__application_1);
            BaseMembersInjector.injectStateBus(instance_1,(SimStateBus)component.simStateBusProvider.get());
            instance_1.coExUrlRouter= createCoExUrlRouter();
            instance_1.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_1.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_1,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_1,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_1,component.createActivityServices());
            // For id 1, createRequest takes its LocalizerLoader from
            // AppComponent.createLocalizerLoader, so this branch never reaches createRepository.
            BaseMembersInjector.injectLoginRequest(instance_1,createRequest());
            instance_1.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_1,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_1,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_1,(Box7ClientConfig)component.configMonolithProvider.get());
            // Only the two invoice activities get a PdfOpener (callExternalAppsUtils). They also get their own
            // permissionChecker field, filled by a separate get() from the one passed to
            // injectPermissionChecker.
            instance_1.callExternalAppsUtils= (PdfOpener)component.pdfOpenerProvider.get();
            instance_1.permissionChecker= (PermissionChecker)component.permissionCheckerProvider.get();
            // The activity field must be an VallaVioPostpaidActivity as well.
            VallaVioPostpaidActivity target_1= (VallaVioPostpaidActivity)activity;
            // The bill repository comes from apiService4RepositoryProvider, and its object must be
            // a BillRepository or the cast throws.
            BillRepository __billRepository= (BillRepository)component.apiService4RepositoryProvider.get();
            Localizer __localizer_1= (Localizer)component.localizerProvider.get();
            // The customer repository is read from miscSessionRepositoryProvider and cast to
            // CustomerRepository.
            CustomerRepository __customerRepository= (CustomerRepository)component.miscSessionRepositoryProvider.get();
            // This is the third PermissionChecker get() in this branch, after the one for
            // injectPermissionChecker and the one for the permissionChecker field. The presenter
            // receives this one.
            PermissionChecker __permissionChecker_2= (PermissionChecker)component.permissionCheckerProvider.get();
            // The module takes six values in this order: view, bill repository, localizer,
            // customer repository, permission checker and user model.
            UserModel __userModel= (UserModel)component.userModelProvider.get();
            // The module result is cast to the invoice overview presenter type. A module returning a
            // different type throws a ClassCastException here, and a module returning null throws
            // a NullPointerException.
            instance_1.setPresenter((VallaVioPresenter)Preconditions.checkNotNullFromProvides(VallaVioPostpaidModule.provideVallaVioPresenter(target_1,__billRepository,__localizer_1,__customerRepository,__permissionChecker_2,__userModel)));
            break;
          // Id 2, set by the VallaVioPrepaidActivity constructor. It is the same as id 1
          // apart from the module and the presenter type.
          case  2 :
             // Cast of input to VallaVioPrepaidActivity. A mismatch throws ClassCastException
             // before any field is set.
             final VallaVioPrepaidActivity instance_2= (VallaVioPrepaidActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_2,component.dispatchingAndroidInjector());
            instance_2.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_2,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_2,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_2,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_2,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_2,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_2,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_2,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_2,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_2,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_2,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_2,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_2,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_2= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_2,new NetworkStatus(__application_2));
            BaseMembersInjector.injectPermissionChecker(instance_2,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_2,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_2,__application_2);
            BaseMembersInjector.injectStateBus(instance_2,(SimStateBus)component.simStateBusProvider.get());
            instance_2.coExUrlRouter= createCoExUrlRouter();
            instance_2.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_2.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_2,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_2,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_2,component.createActivityServices());
            // Id 2 shares the component-level loader path with ids 1 and 6 inside createRequest,
            // so no LocalizerLoader is built through createRepository here.
            BaseMembersInjector.injectLoginRequest(instance_2,createRequest());
            instance_2.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_2,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_2,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_2,(Box7ClientConfig)component.configMonolithProvider.get());
            // Same extra fields as the postpaid branch: a PdfOpener from pdfOpenerProvider, and a
            // permissionChecker field from its own get().
            instance_2.callExternalAppsUtils= (PdfOpener)component.pdfOpenerProvider.get();
            instance_2.permissionChecker= (PermissionChecker)component.permissionCheckerProvider.get();
            // The activity field must be an VallaVioPrepaidActivity as well.
            VallaVioPrepaidActivity target_2= (VallaVioPrepaidActivity)activity;
            // The prepaid presenter takes the same repositories in the same order as the postpaid
            // one, each from its own get() call.
            BillRepository __billRepository_1= (BillRepository)component.apiService4RepositoryProvider.get();
            Localizer __localizer_2= (Localizer)component.localizerProvider.get();
            CustomerRepository __customerRepository_1= (CustomerRepository)component.miscSessionRepositoryProvider.get();
            PermissionChecker __permissionChecker_4= (PermissionChecker)component.permissionCheckerProvider.get();
            UserModel __userModel_1= (UserModel)component.userModelProvider.get();
            // Only the module method differs from id 1:
            // VallaVioPrepaidModule.provideVallaVioPrepaidPresenter. Its result is cast to the
            // same VallaVioPresenter type before setPresenter.
            instance_2.setPresenter((VallaVioPresenter)Preconditions.checkNotNullFromProvides(VallaVioPrepaidModule.provideVallaVioPrepaidPresenter(target_2,__billRepository_1,__localizer_2,__customerRepository_1,__permissionChecker_4,__userModel_1)));
            break;
          // Id 3, License. This branch injects the base set only, then a presenter built from the
          // activity alone.
          case  3 :
             // A non-License input throws ClassCastException here, before any field is written.
             final LicenseActivity instance_3= (LicenseActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_3,component.dispatchingAndroidInjector());
            instance_3.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_3,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_3,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_3,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_3,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_3,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_3,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_3,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_3,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_3,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_3,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_3,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_3,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_3= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_3,new NetworkStatus(__application_3));
            BaseMembersInjector.injectPermissionChecker(instance_3,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_3,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_3,__application_3);
            BaseMembersInjector.injectStateBus(instance_3,(SimStateBus)component.simStateBusProvider.get());
            instance_3.coExUrlRouter= createCoExUrlRouter();
            instance_3.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_3.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_3,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_3,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_3,component.createActivityServices());
            // For id 3, createRequest calls createRepository, so this call builds one new
            // LocalizerLoader as well as the MoeUpdateManager.
            BaseMembersInjector.injectLoginRequest(instance_3,createRequest());
            instance_3.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_3,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_3,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_3,(Box7ClientConfig)component.configMonolithProvider.get());
            // A non-License activity field throws ClassCastException here, after the base fields
            // of input are already set.
            LicenseActivity target_3= (LicenseActivity)activity;
            // The license presenter takes no dependency besides its view. A null from
            // LicenseModule makes checkNotNullFromProvides throw NullPointerException.
            instance_3.setPresenter(Preconditions.checkNotNullFromProvides(LicenseModule.provideLicensePresenter(target_3)));
            break;
          // Id 4, Login. This branch adds one extra field to the base set and builds a presenter
          // with nineteen arguments.
          case  4 :
             // If input is not a LoginActivity, the cast throws ClassCastException before any
             // injection step.
             final LoginActivity instance_4= (LoginActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_4,component.dispatchingAndroidInjector());
            instance_4.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_4,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_4,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_4,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_4,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_4,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_4,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_4,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_4,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_4,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_4,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_4,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_4,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_4= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_4,new NetworkStatus(__application_4));
            BaseMembersInjector.injectPermissionChecker(instance_4,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_4,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_4,__application_4);
            BaseMembersInjector.injectStateBus(instance_4,(SimStateBus)component.simStateBusProvider.get());
            instance_4.coExUrlRouter= createCoExUrlRouter();
            instance_4.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_4.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_4,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_4,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_4,component.createActivityServices());
            // First of two createRequest calls in this branch. Example: one Login injection builds
            // two MoeUpdateManagers and, through createRepository case 4, two LocalizerLoaders.
            BaseMembersInjector.injectLoginRequest(instance_4,createRequest());
            instance_4.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_4,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_4,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_4,(Box7ClientConfig)component.configMonolithProvider.get());
            // Only the login branch calls LoginActivity_MembersInjector. It adds the
            // SimDataManager from simDataManagerProvider on top of the base set.
            LoginActivity_MembersInjector.injectSimDataManager(instance_4,(SimDataManager)component.simDataManagerProvider.get());
            // The presenter's view is the activity field. A non-Login activity throws
            // ClassCastException here, after the SimDataManager above has already been injected.
            LoginActivity __target= (LoginActivity)activity;
            // createRequest() runs a second time here, so the login presenter holds a different
            // MoeUpdateManager from the one given to the activity through injectLoginRequest. __target
            // fills both the first and the second argument. The SettingsModel is created for this
            // call only and is not shared with anything else in this class.
            instance_4.setPresenterInternal(Preconditions.checkNotNullFromProvides(LoginModule.provideLoginPresenter(__target,__target,component.loginUrlBuilder(),
                    (LoginSelectionStore)component.loginSelectionStoreProvider.get(),(PreferenceHolder)component.simLocalizationProvider.get(),
                    (SimStateBus)component.simStateBusProvider.get(),(TrackingHelper)component.trackingHelperProvider.get(),
                    (ErrorMessageMapper)component.errorMessageMapperProvider.get(),(SimInfoProvider)component.simInfoSourceProvider.get(),
                    (UserPreferences)component.userPreferencesProvider.get(),(Localizer)component.localizerProvider.get(),
                    AppComponent.provideRepositoryApi(component),(UserSessionCache)component.userSessionCacheProvider.get(),
                    (Cache)component.cacheProvider.get(),(LogoutScheduler)component.webManagerProvider.get(),
                    (UserModel)component.userModelProvider.get(),createRequest(),new SettingsModel(),
                    (SubscriptionsAuthorizedRepository)component.miscModelRepositoryProvider.get())));
            break;
          // Id 5, OnBoarding. This branch adds a presenter set through setOnBoardingPresenter
          // rather than setPresenter.
          case  5 :
             // A non-OnBoarding input fails the cast with ClassCastException before any field is
             // written.
             final OnBoardingActivity instance_5= (OnBoardingActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_5,component.dispatchingAndroidInjector());
            instance_5.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_5,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_5,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_5,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_5,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_5,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_5,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_5,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_5,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_5,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_5,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_5,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_5,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_5= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_5,new NetworkStatus(__application_5));
            BaseMembersInjector.injectPermissionChecker(instance_5,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_5,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_5,__application_5);
            BaseMembersInjector.injectStateBus(instance_5,(SimStateBus)component.simStateBusProvider.get());
            instance_5.coExUrlRouter= createCoExUrlRouter();
            instance_5.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_5.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_5,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_5,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_5,component.createActivityServices());
            // For id 5, the request's loader comes from createRepository case 5.
            BaseMembersInjector.injectLoginRequest(instance_5,createRequest());
            instance_5.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_5,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_5,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_5,(Box7ClientConfig)component.configMonolithProvider.get());
            // The activity field must be an OnBoardingActivity, or this cast throws after the base
            // fields are set.
            OnBoardingActivity target_5= (OnBoardingActivity)activity;
            // The presenter takes a tracking helper and user preferences, each from its own get(),
            // separate from the ones injected into the base fields above.
            TrackingHelper __trackingHelper_1= (TrackingHelper)component.trackingHelperProvider.get();
            UserPreferences __userPreferences_1= (UserPreferences)component.userPreferencesProvider.get();
            // A null from OnBoardingModule makes checkNotNullFromProvides throw
            // NullPointerException before the setter runs.
            instance_5.setOnBoardingPresenter(Preconditions.checkNotNullFromProvides(OnBoardingModule.provideOnBoardingPresenter(target_5,__trackingHelper_1,__userPreferences_1)));
            break;
          // Id 6, Postbox. This branch adds a presenter built from the postbox entries repository
          // to the base set.
          case  6 :
             // If input is not a PostboxActivity, the cast throws ClassCastException before any
             // field is set.
             final PostboxActivity instance_6= (PostboxActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_6,component.dispatchingAndroidInjector());
            instance_6.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_6,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_6,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_6,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_6,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_6,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_6,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_6,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_6,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_6,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_6,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_6,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_6,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_6= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_6,new NetworkStatus(__application_6));
            BaseMembersInjector.injectPermissionChecker(instance_6,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_6,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_6,__application_6);
            BaseMembersInjector.injectStateBus(instance_6,(SimStateBus)component.simStateBusProvider.get());
            instance_6.coExUrlRouter= createCoExUrlRouter();
            instance_6.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_6.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_6,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_6,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_6,component.createActivityServices());
            // Id 6 takes the component-level LocalizerLoader in createRequest, so no
            // createRepository call happens in this branch.
            BaseMembersInjector.injectLoginRequest(instance_6,createRequest());
            instance_6.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_6,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_6,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_6,(Box7ClientConfig)component.configMonolithProvider.get());
            // view plays the same role as target in the other branches: the activity field cast to
            // PostboxActivity, failing with ClassCastException after the base fields are set.
            PostboxActivity view= (PostboxActivity)activity;
            // The repository is read from apiService14RepositoryProvider and cast to
            // PostboxEntriesRepository.
            PostboxEntriesRepository __repository= (PostboxEntriesRepository)component.apiService14RepositoryProvider.get();
            // The module method is called on PostboxModule.factory, not statically like the other
            // modules.
            instance_6.setPresenter(Preconditions.checkNotNullFromProvides(PostboxModule.factory.providePostboxPresenter(view,__repository)));
            break;
          // Id 7, PublicInfoArea. This branch adds a presenter built from the view, a localizer
          // and a tracking helper.
          case  7 :
             // A non-PublicInfoArea input throws ClassCastException here, before any field is
             // written.
             final PublicInfoAreaActivity instance_7= (PublicInfoAreaActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_7,component.dispatchingAndroidInjector());
            instance_7.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_7,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_7,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_7,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_7,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_7,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_7,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_7,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_7,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_7,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_7,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_7,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_7,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_7= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_7,new NetworkStatus(__application_7));
            BaseMembersInjector.injectPermissionChecker(instance_7,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_7,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_7,__application_7);
            BaseMembersInjector.injectStateBus(instance_7,(SimStateBus)component.simStateBusProvider.get());
            instance_7.coExUrlRouter= createCoExUrlRouter();
            instance_7.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_7.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_7,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_7,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_7,component.createActivityServices());
            // Id 7 builds its request's loader through createRepository case 7.
            BaseMembersInjector.injectLoginRequest(instance_7,createRequest());
            instance_7.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_7,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_7,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_7,(Box7ClientConfig)component.configMonolithProvider.get());
            // The activity field must be a PublicInfoAreaActivity, or this cast throws after the
            // base injection.
            PublicInfoAreaActivity target_7= (PublicInfoAreaActivity)activity;
            // Both presenter arguments are fresh get() calls on the providers already used for the
            // base localizer and tracking helper.
            Localizer __localizer_4= (Localizer)component.localizerProvider.get();
            TrackingHelper __trackingHelper_2= (TrackingHelper)component.trackingHelperProvider.get();
            // setPresenter is guarded against a null module result by checkNotNullFromProvides,
            // which throws NullPointerException instead.
            instance_7.setPresenter(Preconditions.checkNotNullFromProvides(PublicInfoAreaModule.providePublicInfoAreaPresenter(target_7,__localizer_4,__trackingHelper_2)));
            break;
          // Id 8, Splash. This branch adds a view model instead of a presenter to the base set.
          case  8 :
             // If input is not a SplashActivity, the cast throws ClassCastException before any
             // field is written.
             final SplashActivity instance_8= (SplashActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_8,component.dispatchingAndroidInjector());
            instance_8.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_8,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_8,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_8,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_8,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_8,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_8,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_8,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_8,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_8,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_8,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_8,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_8,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_8= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_8,new NetworkStatus(__application_8));
            BaseMembersInjector.injectPermissionChecker(instance_8,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_8,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_8,__application_8);
            BaseMembersInjector.injectStateBus(instance_8,(SimStateBus)component.simStateBusProvider.get());
            instance_8.coExUrlRouter= createCoExUrlRouter();
            instance_8.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_8.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_8,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_8,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_8,component.createActivityServices());
            // First of two createRequest calls here. Together with the one in the view model
            // arguments, a Splash injection makes two MoeUpdateManagers, each with a
            // LocalizerLoader from createRepository case 8.
            BaseMembersInjector.injectLoginRequest(instance_8,createRequest());
            instance_8.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_8,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_8,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_8,(Box7ClientConfig)component.configMonolithProvider.get());
            // A non-Splash activity field throws ClassCastException here, after the base fields of
            // input are written.
            SplashActivity target_8= (SplashActivity)activity;
            // As with login, createRequest() runs again, so the splash view model and the activity
            // each hold their own MoeUpdateManager. This branch sets a view model through setViewModel
            // rather than a presenter.
            instance_8.setViewModel(Preconditions.checkNotNullFromProvides(SplashModule.provideSplashViewModel(target_8,
                    (PermissionChecker)component.permissionCheckerProvider.get(),
                    (PerformanceTimingManager2)component.performanceTimingManagerProvider.get(),createRequest(),
                    (Localizer)component.localizerProvider.get(),(PreferenceHolder)component.simLocalizationProvider.get(),
                    (UserPreferences)component.userPreferencesProvider.get(),(TrackingHelper)component.trackingHelperProvider.get(),
                    (AccountPreferences)component.accountPreferencesProvider.get(),(OfflineRepository)component.apiManagerProvider.get(),
                    (LoginSelectionStore)component.loginSelectionStoreProvider.get(),(UserModel)component.userModelProvider.get())));
            break;
          // Any id other than 0 to 8 lands here, including the 9 set by the Webcontainer
          // constructor and any negative value. The branch then assumes input is a
          // WebcontainerActivity.
          default :
             // A non-Webcontainer input, for instance one paired with a mistyped id, throws
             // ClassCastException here before any field is set.
             final WebcontainerActivity instance_9= (WebcontainerActivity)input;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance_9,component.dispatchingAndroidInjector());
            instance_9.localizer= (Localizer)component.localizerProvider.get();
            BaseMembersInjector.injectTrackingHelper(instance_9,(TrackingHelper)component.trackingHelperProvider.get());
            BaseMembersInjector.injectBox7Api(instance_9,AppComponent.provideRepositoryApi(component));
            BaseMembersInjector.injectUserSessionCache(instance_9,(UserSessionCache)component.userSessionCacheProvider.get());
            BaseMembersInjector.injectCache(instance_9,(Cache)component.cacheProvider.get());
            BaseMembersInjector.injectSimStateBus(instance_9,(SimStateBus)component.simStateBusProvider.get());
            BaseMembersInjector.injectUserModel(instance_9,(UserModel)component.userModelProvider.get());
            BaseMembersInjector.injectCoExUrlUtils(instance_9,new CoExUrlUtils());
            BaseMembersInjector.injectCookieJar(instance_9,(O2Cookiejar)component.contextUserPreferencesProvider.get());
            BaseMembersInjector.injectRepositoryComponent(instance_9,component.createRepositoryComponent());
            BaseMembersInjector.injectPerformanceTimingManager(instance_9,(PerformanceTimingManager2)component.performanceTimingManagerProvider.get());
            BaseMembersInjector.injectUserPreferences(instance_9,(UserPreferences)component.userPreferencesProvider.get());
            BaseMembersInjector.injectRetrofit(instance_9,(Retrofit)component.jsonHttpClientProvider.get());
            Application __application_9= component.application;
            BaseMembersInjector.injectNetworkStatus(instance_9,new NetworkStatus(__application_9));
            BaseMembersInjector.injectPermissionChecker(instance_9,(PermissionChecker)component.permissionCheckerProvider.get());
            BaseMembersInjector.injectScreenNavigator(instance_9,(Navigator)component.screenNavigatorProvider.get());
            BaseMembersInjector.injectApplication(instance_9,__application_9);
            BaseMembersInjector.injectStateBus(instance_9,(SimStateBus)component.simStateBusProvider.get());
            instance_9.coExUrlRouter= createCoExUrlRouter();
            instance_9.analyticsTracker= (AnalyticsTracker)component.trackingHelperProvider.get();
            instance_9.box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
            BaseMembersInjector.injectBusHandler(instance_9,(SimLifecycleObserver)component.busHandlerProvider.get());
            BaseMembersInjector.injectLoginSelectionStore(instance_9,(LoginSelectionStore)component.loginSelectionStoreProvider.get());
            BaseMembersInjector.injectActivityServices(instance_9,component.createActivityServices());
            // For id 9, createRequest has its own case 9 that calls createRepository. For other
            // ids outside 0 to 9, its default does the same.
            BaseMembersInjector.injectLoginRequest(instance_9,createRequest());
            instance_9.simInfoProvider= (SimInfoProvider)component.simInfoSourceProvider.get();
            BaseMembersInjector.injectAccountPreferences(instance_9,(AccountPreferences)component.accountPreferencesProvider.get());
            BaseMembersInjector.injectSensorProvider(instance_9,(SensorProvider)component.sensorProviderProvider.get());
            BaseMembersInjector.injectBox7ClientConfig(instance_9,(Box7ClientConfig)component.configMonolithProvider.get());
            // Like the invoice branches, the Webcontainer activity gets its own permissionChecker
            // field from a separate get(), but it gets no PdfOpener.
            instance_9.permissionChecker= (PermissionChecker)component.permissionCheckerProvider.get();
            // The activity field must be a WebcontainerActivity, or this cast throws after the
            // base fields are set.
            WebcontainerActivity target_9= (WebcontainerActivity)activity;
            // The Webcontainer presenter is built from the activity alone and set through
            // setPresenterInternal. default is the last case, so no break follows.
            instance_9.setPresenterInternal(Preconditions.checkNotNullFromProvides(WebcontainerModule.provideWebcontainerPresenter(target_9)));
        }
    }

    /**
     * General constructor. The id must match the runtime type of activity: 0 Imprint, 1
     * VallaVioPostpaid, 2 VallaVioPrepaid, 3 License, 4 Login, 5 OnBoarding, 6
     * Postbox, 7 PublicInfoArea, 8 Splash, any other value Webcontainer. The typed constructors
     * below supply the matching id. Nothing is checked here, so a mismatch only shows up in
     * inject.
     */
    public ActivityMembersInjector(final AppComponent component, B2PActivity activity, int id) {
        // The id is stored without a range check. A value outside 0 to 9 is accepted and later
        // sends every switch to its default.
        this.__id= id;
        // The component is kept for the life of the injector, and every provider read in this
        // class goes through it.
        this.component= component;
        // activity is kept for the presenter or view model step. inject writes the fields into its
        // input argument instead.
        this.activity= activity;
    }

    /**
     * Each typed constructor fixes the id for its activity type, so the stored activity and the id
     * always match when one of these is used. Id 1 gets the invoice extras and the component-level
     * loader.
     */
    public ActivityMembersInjector(final AppComponent component, VallaVioPostpaidActivity activity) {
        this(component, activity, 1);
    }

    /**
     * Id 2 shares the invoice extras with id 1 in inject, and the component-level loader with ids
     * 1 and 6 in createRequest.
     */
    public ActivityMembersInjector(final AppComponent component, VallaVioPrepaidActivity activity) {
        this(component, activity, 2);
    }

    /**
     * Imprint gets id 0. Its request loader comes from createRepository case 0, and its presenter
     * from ImprintModule with a localizer.
     */
    public ActivityMembersInjector(final AppComponent component, ImprintActivity activity) {
        this(component, activity, 0);
    }

    /**
     * License gets id 3. inject gives it only the base set and a presenter built from the view.
     */
    public ActivityMembersInjector(final AppComponent component, LicenseActivity activity) {
        this(component, activity, 3);
    }

    /**
     * Id 6 selects the postbox branch. createRequest then uses the component's LocalizerLoader.
     */
    public ActivityMembersInjector(final AppComponent component, PostboxActivity activity) {
        this(component, activity, 6);
    }

    /**
     * Webcontainer gets 9, which has no case in inject or createCoExUrlRouter, so both take their
     * default. createRequest and createRepository do have a case 9, which builds the same as their
     * defaults.
     */
    public ActivityMembersInjector(final AppComponent component, WebcontainerActivity activity) {
        this(component, activity, 9);
    }

    /**
     * Login gets 4, the only id whose branch also calls LoginActivity_MembersInjector and runs
     * createRequest twice.
     */
    public ActivityMembersInjector(final AppComponent component, LoginActivity activity) {
        this(component, activity, 4);
    }

    /**
     * OnBoarding gets 5. Its presenter is set through setOnBoardingPresenter.
     */
    public ActivityMembersInjector(final AppComponent component, OnBoardingActivity activity) {
        this(component, activity, 5);
    }

    /**
     * Splash gets 8, the only id whose branch ends in setViewModel.
     */
    public ActivityMembersInjector(final AppComponent component, SplashActivity activity) {
        this(component, activity, 8);
    }

    /**
     * PublicInfoArea gets 7. Its request loader comes from createRepository.
     */
    public ActivityMembersInjector(final AppComponent component, PublicInfoAreaActivity activity) {
        this(component, activity, 7);
    }

	/**
	 * Supplies every provider, the Application and the factory methods used here, and all four id
	 * switches read it.
	 */
	public final AppComponent component;
    /**
     * Typed as B2PActivity so one field serves all ten constructors. Every inject branch casts it
     * back to its own type before handing it to the module.
     */
    public final B2PActivity activity;
    /**
     * Returns a new CoExUrlRouter on each call. All ten cases, default included, run the same
     * three steps, so the id changes nothing about what is built, and an id with no case still
     * gets a router through default.
     */
    public final CoExUrlRouter createCoExUrlRouter() {
    int __id=this.__id;
    switch(__id)
    {
      // Id 3, License. Like every case here, it reads the config and the localizer from their
      // providers and pairs them with a new CoExUrlUtils.
      case  3 :
         Box7ClientConfig box7ClientConfig= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils= new CoExUrlUtils();
        // Constructor order is config, localizer, utils. Each call yields a distinct router, so
        // two injections never share one.
        CoExUrlRouter result= new CoExUrlRouter(box7ClientConfig,localizer,coExUrlUtils);
        return result;
      // Id 7, PublicInfoArea: the same three steps as id 3.
      case  7 :
         Box7ClientConfig box7ClientConfig_1= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_1= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_1= new CoExUrlUtils();
        CoExUrlRouter result_1= new CoExUrlRouter(box7ClientConfig_1,localizer_1,coExUrlUtils_1);
        return result_1;
      case  0 :
         Box7ClientConfig box7ClientConfig_2= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_2= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_2= new CoExUrlUtils();
        CoExUrlRouter result_2= new CoExUrlRouter(box7ClientConfig_2,localizer_2,coExUrlUtils_2);
        return result_2;
      // Id 1, postpaid invoices. Unlike createRequest, the invoice ids get no special handling
      // here.
      case  1 :
         Box7ClientConfig box7ClientConfig_3= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_3= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_3= new CoExUrlUtils();
        CoExUrlRouter result_3= new CoExUrlRouter(box7ClientConfig_3,localizer_3,coExUrlUtils_3);
        return result_3;
      case  5 :
         Box7ClientConfig box7ClientConfig_4= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_4= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_4= new CoExUrlUtils();
        CoExUrlRouter result_4= new CoExUrlRouter(box7ClientConfig_4,localizer_4,coExUrlUtils_4);
        return result_4;
      case  2 :
         Box7ClientConfig box7ClientConfig_5= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_5= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_5= new CoExUrlUtils();
        CoExUrlRouter result_5= new CoExUrlRouter(box7ClientConfig_5,localizer_5,coExUrlUtils_5);
        return result_5;
      case  6 :
         Box7ClientConfig box7ClientConfig_6= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_6= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_6= new CoExUrlUtils();
        CoExUrlRouter result_6= new CoExUrlRouter(box7ClientConfig_6,localizer_6,coExUrlUtils_6);
        return result_6;
      // Id 4, Login: called once per Login injection, even though createRequest runs twice for
      // this id.
      case  4 :
         Box7ClientConfig box7ClientConfig_7= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_7= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_7= new CoExUrlUtils();
        CoExUrlRouter result_7= new CoExUrlRouter(box7ClientConfig_7,localizer_7,coExUrlUtils_7);
        return result_7;
      case  8 :
         Box7ClientConfig box7ClientConfig_8= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_8= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_8= new CoExUrlUtils();
        CoExUrlRouter result_8= new CoExUrlRouter(box7ClientConfig_8,localizer_8,coExUrlUtils_8);
        return result_8;
      // Ids outside 0 to 8, including the Webcontainer's 9, land here and get the same kind of
      // router as the named cases.
      default :
         Box7ClientConfig box7ClientConfig_9= (Box7ClientConfig)component.configMonolithProvider.get();
        Localizer localizer_9= (Localizer)component.localizerProvider.get();
        CoExUrlUtils coExUrlUtils_9= new CoExUrlUtils();
        CoExUrlRouter result_9= new CoExUrlRouter(box7ClientConfig_9,localizer_9,coExUrlUtils_9);
        return result_9;
    }
    }

    /**
     * Returns a new MoeUpdateManager on each call. Its LocalizerLoader depends on the id. Ids 1, 2 and
     * 6 (postpaid invoices, prepaid invoices, postbox) take it from
     * AppComponent.createLocalizerLoader. Every other id builds a new one through
     * createRepository, so each request made for those ids holds its own loader.
     */
    public final MoeUpdateManager createRequest() {
    // The id picks only where the LocalizerLoader comes from. The other six constructor arguments
    // are read the same way in every case.
    int __id=this.__id;
    switch(__id)
    {
      // Id 9, Webcontainer: the loader comes from createRepository case 9.
      case  9 :
         // moeResourceLoaderProvider is read here and again inside createRepository, so a request
         // for this id makes two get() calls on it: one for the manager and one for its loader.
         MoeClient box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager= createRepository();
        OfflineRepository offlineRepository= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel= (UserModel)component.userModelProvider.get();
        Application context= component.application;
        UserPreferences userPreferences= (UserPreferences)component.userPreferencesProvider.get();
        // Argument order is client, account preferences, loader, offline repository, user model,
        // Application and user preferences. The Application is the component field, not a provider
        // value.
        MoeUpdateManager result= new MoeUpdateManager(box7Request,accountPreferences,databaseManager,offlineRepository,userModel,context,userPreferences);
        return result;
      // Id 1, postpaid invoices.
      case  1 :
         MoeClient box7Request_1= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_1= (AccountPreferences)component.accountPreferencesProvider.get();
        // Ids 1, 2 and 6 use the component-level LocalizerLoader instead of createRepository. Keep
        // this list in step with the missing cases in createRepository.
        LocalizerLoader databaseManager_1= AppComponent.createLocalizerLoader(component);
        OfflineRepository offlineRepository_1= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_1= (UserModel)component.userModelProvider.get();
        Application context_1= component.application;
        UserPreferences userPreferences_1= (UserPreferences)component.userPreferencesProvider.get();
        // For id 1, the manager is built with a loader from AppComponent.createLocalizerLoader, so
        // moeResourceLoaderProvider is read only once in this case.
        MoeUpdateManager result_1= new MoeUpdateManager(box7Request_1,accountPreferences_1,databaseManager_1,offlineRepository_1,userModel_1,context_1,userPreferences_1);
        return result_1;
      // Id 2, prepaid invoices: the same steps as id 1.
      case  2 :
         MoeClient box7Request_2= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_2= (AccountPreferences)component.accountPreferencesProvider.get();
        // Component-level loader, as for id 1.
        LocalizerLoader databaseManager_2= AppComponent.createLocalizerLoader(component);
        OfflineRepository offlineRepository_2= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_2= (UserModel)component.userModelProvider.get();
        Application context_2= component.application;
        UserPreferences userPreferences_2= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_2= new MoeUpdateManager(box7Request_2,accountPreferences_2,databaseManager_2,offlineRepository_2,userModel_2,context_2,userPreferences_2);
        return result_2;
      // Id 3, License: builds a new loader through createRepository case 3.
      case  3 :
         MoeClient box7Request_3= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_3= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_3= createRepository();
        OfflineRepository offlineRepository_3= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_3= (UserModel)component.userModelProvider.get();
        Application context_3= component.application;
        UserPreferences userPreferences_3= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_3= new MoeUpdateManager(box7Request_3,accountPreferences_3,databaseManager_3,offlineRepository_3,userModel_3,context_3,userPreferences_3);
        return result_3;
      // Id 4, Login. inject calls this method twice for this id, so each Login injection runs this
      // case twice and builds two managers and two loaders.
      case  4 :
         MoeClient box7Request_4= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_4= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_4= createRepository();
        OfflineRepository offlineRepository_4= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_4= (UserModel)component.userModelProvider.get();
        Application context_4= component.application;
        UserPreferences userPreferences_4= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_4= new MoeUpdateManager(box7Request_4,accountPreferences_4,databaseManager_4,offlineRepository_4,userModel_4,context_4,userPreferences_4);
        return result_4;
      // Id 5, OnBoarding: the loader comes from createRepository case 5.
      case  5 :
         MoeClient box7Request_5= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_5= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_5= createRepository();
        OfflineRepository offlineRepository_5= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_5= (UserModel)component.userModelProvider.get();
        Application context_5= component.application;
        UserPreferences userPreferences_5= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_5= new MoeUpdateManager(box7Request_5,accountPreferences_5,databaseManager_5,offlineRepository_5,userModel_5,context_5,userPreferences_5);
        return result_5;
      // Id 6, Postbox: the third id that uses AppComponent.createLocalizerLoader.
      case  6 :
         MoeClient box7Request_6= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_6= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_6= AppComponent.createLocalizerLoader(component);
        OfflineRepository offlineRepository_6= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_6= (UserModel)component.userModelProvider.get();
        Application context_6= component.application;
        UserPreferences userPreferences_6= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_6= new MoeUpdateManager(box7Request_6,accountPreferences_6,databaseManager_6,offlineRepository_6,userModel_6,context_6,userPreferences_6);
        return result_6;
      // Id 7, PublicInfoArea: the loader comes from createRepository case 7.
      case  7 :
         MoeClient box7Request_7= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_7= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_7= createRepository();
        OfflineRepository offlineRepository_7= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_7= (UserModel)component.userModelProvider.get();
        Application context_7= component.application;
        UserPreferences userPreferences_7= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_7= new MoeUpdateManager(box7Request_7,accountPreferences_7,databaseManager_7,offlineRepository_7,userModel_7,context_7,userPreferences_7);
        return result_7;
      // Id 8, Splash: this case runs twice per injection, once for the activity's login request
      // and once for the view model.
      case  8 :
         MoeClient box7Request_8= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_8= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_8= createRepository();
        OfflineRepository offlineRepository_8= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_8= (UserModel)component.userModelProvider.get();
        Application context_8= component.application;
        UserPreferences userPreferences_8= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_8= new MoeUpdateManager(box7Request_8,accountPreferences_8,databaseManager_8,offlineRepository_8,userModel_8,context_8,userPreferences_8);
        return result_8;
      // Id 0, Imprint: the loader comes from createRepository case 0.
      case  0 :
         MoeClient box7Request_9= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_9= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_9= createRepository();
        OfflineRepository offlineRepository_9= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_9= (UserModel)component.userModelProvider.get();
        Application context_9= component.application;
        UserPreferences userPreferences_9= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_9= new MoeUpdateManager(box7Request_9,accountPreferences_9,databaseManager_9,offlineRepository_9,userModel_9,context_9,userPreferences_9);
        return result_9;
      // Ids outside 0 to 9 land here and take a new loader from createRepository, the same as id
      // 9.
      default :
         MoeClient box7Request_10= (MoeClient)component.moeResourceLoaderProvider.get();
        AccountPreferences accountPreferences_10= (AccountPreferences)component.accountPreferencesProvider.get();
        LocalizerLoader databaseManager_10= createRepository();
        OfflineRepository offlineRepository_10= (OfflineRepository)component.apiManagerProvider.get();
        UserModel userModel_10= (UserModel)component.userModelProvider.get();
        Application context_10= component.application;
        UserPreferences userPreferences_10= (UserPreferences)component.userPreferencesProvider.get();
        MoeUpdateManager result_10= new MoeUpdateManager(box7Request_10,accountPreferences_10,databaseManager_10,offlineRepository_10,userModel_10,context_10,userPreferences_10);
        return result_10;
    }
    }

    /**
     * Builds a new LocalizerLoader on every call from the settings store, the MoeClient and
     * the Application. Ids 1, 2 and 6 have no case here and would take default, which builds the
     * same thing. createRequest never calls this method for those ids.
     */
    public final LocalizerLoader createRepository() {
    // As in the other helpers the id selects a case, but every case builds the same
    // LocalizerLoader, so the result does not depend on the id.
    int __id=this.__id;
    switch(__id)
    {
      // Id 5, OnBoarding, reached from createRequest case 5.
      case  5 :
         // The settings store comes from settingsStoreProvider and must be a UserTypeStore, or the
         // cast throws ClassCastException.
         UserTypeStore databaseService= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context= component.application;
        // Argument order is settings store, client, Application. A new loader is returned on every
        // call and is not kept by this class.
        LocalizerLoader result= new LocalizerLoader(databaseService,box7Request,context);
        return result;
      // Id 9, the Webcontainer id, reached from createRequest case 9.
      case  9 :
         UserTypeStore databaseService_1= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_1= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_1= component.application;
        LocalizerLoader result_1= new LocalizerLoader(databaseService_1,box7Request_1,context_1);
        return result_1;
      // Id 3, License, reached once per License injection.
      case  3 :
         UserTypeStore databaseService_2= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_2= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_2= component.application;
        LocalizerLoader result_2= new LocalizerLoader(databaseService_2,box7Request_2,context_2);
        return result_2;
      // Id 7, PublicInfoArea, reached once per injection.
      case  7 :
         UserTypeStore databaseService_3= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_3= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_3= component.application;
        LocalizerLoader result_3= new LocalizerLoader(databaseService_3,box7Request_3,context_3);
        return result_3;
      // Id 0, Imprint, reached once per injection.
      case  0 :
         UserTypeStore databaseService_4= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_4= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_4= component.application;
        LocalizerLoader result_4= new LocalizerLoader(databaseService_4,box7Request_4,context_4);
        return result_4;
      // Id 4, Login: called twice per Login injection, through the two createRequest calls.
      case  4 :
         UserTypeStore databaseService_6= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_6= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_6= component.application;
        LocalizerLoader result_6= new LocalizerLoader(databaseService_6,box7Request_6,context_6);
        return result_6;
      // Id 8, Splash: also called twice per injection, so each Splash injection yields two
      // distinct loaders.
      case  8 :
         UserTypeStore databaseService_7= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_7= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_7= component.application;
        LocalizerLoader result_7= new LocalizerLoader(databaseService_7,box7Request_7,context_7);
        return result_7;
      // Catches every id with no case above. For ids beyond 0 to 9, this is the path that
      // createRequest's default uses.
      default :
         UserTypeStore databaseService_8= (UserTypeStore)component.settingsStoreProvider.get();
        MoeClient box7Request_8= (MoeClient)component.moeResourceLoaderProvider.get();
        Application context_8= component.application;
        LocalizerLoader result_8= new LocalizerLoader(databaseService_8,box7Request_8,context_8);
        return result_8;
    }
    }

}
