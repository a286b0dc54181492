/*
 * Builds and holds the app's dependency graph with Dagger. The constructor wires every binding
 * once, in dependency order, as providers over module factories. Most of them are wrapped in
 * DoubleCheck, so each yields one cached instance for the life of the component. The inject
 * methods copy instances out of those shared providers into views, dialogs, presenters and rules,
 * so two views injected at different times still get the same localizer, tracking helper or
 * session cache. Activities and four fragments are reached through dispatchingAndroidInjector,
 * which maps each class to an id-based switching provider or to an injector lambda. The
 * REST-client helpers work differently: they build a new client on every call from the cached
 * configuration, HTTP client and localizer.
 */
package app.injection;

import coex.url.CoExUrlUtils;
import coex.url.CoExUrlRouter;
import de.symetix.mappecc.client.common.remote.cookie.O2Cookiejar;
import app.analytics.AnalyticsTracker;
import offline.OfflineRepository;
import app.melmevan.BiometricHelper;

import navigation.Navigator;
import navigation.Router;
import simstate.SimLifecycleObserver;
import app.di3.PostboxStorageFactory;
import repository.LogoutScheduler;
import repository.LogoutSchedulerImpl;
import repository.ApiConfig;
import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;
import java.util.concurrent.Executors;
import services.ServiceLocator;
import de.symetix.mappecc.client.android.common.network.moe.LanguageResolver;
import download.FileDownloadDispatcher;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import error2.TrackingHelper;
import error2.UserPreferences;
import logout.CoExLogoutManager;
import app.community.bonus.BonusDialogueFragment;
import app.coex.navigation.CoExNavigationPresenter;
import dagger.internal.MapBuilder;
import java.util.Collections;
import config.Box7ClientConfig;
import app.common.ConfigRepository;
import app.common.NetworkStatus;
import app.common.AccountPreferences;
import app.common.PdfOpener;
import app.common.PermissionChecker;
import app.common.ResourceProvider;
import app.common.SimInfoProvider;
import app.consents.ConsentsHolder;
import dispatchers.DispatcherProvider;
import subscriptioncache.SubscriptionCacheStore;
import app.detail.DetailScreen;
import app.device.DeviceInfo;
import oc.InfoDialog;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import app.di.ServiceProviderFactory2;
import app.di.ServiceProviderFactory;
import app.di.ProviderFactory;
import app.factories.SevenDependencyFactory;
import app.di.ProviderFactory2;
import networkrepo.NetworkRepository;
import app.network.di.UrlEndpointInterceptorFactory;
import app.labels.LocalizedLabel;
import localization.Localizer;
import app.localization.LocalizerLoader;
import app.localization.LocalizerLoaderFactory;
import app.login2.LoginUrlBuilder;
import app.lowerlogin.LowerLoginManager;
import app.login.bottomsheet.LoginWithNoIccidBottomSheet;
import de.symetix.mappecc.client.android.feature.passwordreset.start.PasswordResetStartFragment;
import de.symetix.mappecc.client.android.feature.passwordreset.finish.PasswordResetFinishFragment;
import storage.Ib2pModelStorage;
import app.di3.AccountPreferencesHolder;
import app.di3.AccountPreferencesSourceHolder;
import app.di3.Box7RestApiLibFactory;
import app.di3.ApiModule;
import app.di3.VersionFactoryHolder;
import app.di3.ApiProviderFactory;
import app.di3.NetworkModuleFactory;
import app.di3.AppConfigFactoryHolder;
import app.modules.ChatLoggerHolder;
import contract.ContractWebCacheControllerImpl;
import app.di3.ClientFactory;
import app.di3.ConfigProviderFactory;
import app.di3.ContractRepositoryHolder;
import app.di3.NetworkModule;
import app.di3.ManagerFactory;
import app.modules.PreferencesKeysHolder;
import app.di3.PreferencesServiceFactory;
import app.di3.PreferencesServiceModule;
import app.di3.ServiceConfigHolder;
import app.di3.ServiceFactory;
import app.di3.ServicesModule;
import app.di3.ConstantsFactory;
import app.di3.SimFactoryHolder;
import app.di3.SettingsFactoryHolder;
import navigation.NavigationBarHolder;
import app.network.di.GsonFactoryHolder;
import app.network.di.OkHttpClientFactory;
import app.network.di.UrlEndpointFactoryHolder;
import app.overview.OverviewScreen;
import app.tallavo.BelmeLinView;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.UserTypeStore;
import app.token.TokenProvider;
import repository.MiscRepository;
import repository.SubscriptionModelRepository;
import app.common.DensityUtils;
import repository.TopupsRepository;
import app.network2.RestClientBase;
import rules.RuleContext;
import app.preferences.keys.PreferenceKeys;
import app.session.SessionProviderHolder;
import app.sheets.InfoSheet;
import app.sim.SimDataManager;
import simstate.SimStateBus;
import app.environment.SecondaryStorage;
import app.storage.SecondaryStorageHolder;
import app.thirdparty.ThirdPartyHolder;
import app.tokens.TokenProviderHolder;
import app.topup.overview.TopUpFormUtils;
import app.urls.LoginUrlBuilderFactory;
import app.urls.LoginUrlBuilderHolder;
import app.box7error.UserSessionCache;
import voucher.input.VoucherInputPresenter;
import voucher.input.VoucherInputView;
import app.widgets.LocalizedCardView;
import app.widgets.UserInfoView;

import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.base.BaseActivity_MembersInjector;
import de.symetix.mappecc.client.android.common.base.MelmeVanActivity;
import de.symetix.mappecc.client.android.common.base.SessionExpiryHandler;
import de.symetix.mappecc.client.android.common.base.SessionExpiryHandler_MembersInjector;
import eplus.CurrencyFormatter;
import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.android.common.broadcastreceiver.SimSwapReceiver;
import de.symetix.mappecc.client.android.common.broadcastreceiver.SimSwapReceiverMembersInjector;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgePaymentMethodView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.UpcomingBonusView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.consent.ConsentFeatureView;
import de.symetix.mappecc.client.android.common.component.consent.EditConsentItemModelView;
import de.symetix.mappecc.client.android.common.component.consent.EditConsentItemModelViewInjector;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog_MembersInjector;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.radiobutton.MoeRadioButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTrackerMembersInjector;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView_MembersInjector;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRuleInjector;
import de.symetix.mappecc.client.android.feature.applinks.AppLinksForwardActivity;
import de.symetix.mappecc.client.android.feature.coex.campaign.CoExCampaignActivity;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.coex.content.CoExWebViewActivity;
import de.symetix.mappecc.client.android.feature.coex.melmevan.ZalvoLixActivity;
import de.symetix.mappecc.client.android.feature.coex.login.ZaltaDexActivity;
import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;
import de.symetix.mappecc.client.android.feature.coex.onboarding.CoExOnBoardingActivity;
import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;
import de.symetix.mappecc.client.android.feature.community.CommunityActivity;
import de.symetix.mappecc.client.android.feature.community.activeConnectionDetail.SytaZaActivity;
import de.symetix.mappecc.client.android.feature.community.blockcommunitymember.communityUnblockDetail.CommunityUnblockDetailActivity;
import de.symetix.mappecc.client.android.feature.community.multilogin.tutorial.CommunityMultiLoginTutorialActivity;
import de.symetix.mappecc.client.android.feature.community.newTermsConditions.CommunityAcceptNewTermsConditionsActivity;
import de.symetix.mappecc.client.android.feature.customer.AccountOverviewActivity;
import de.symetix.mappecc.client.android.feature.customer.ChangeAddressActivity;
import de.symetix.mappecc.client.android.feature.customer.ChangePasswordActivity;
import de.symetix.mappecc.client.android.feature.customer.account.AccountActivity;
import de.symetix.mappecc.client.android.feature.customer.authenticationsettings.AuthenticationSettingsActivity;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.DetailConsentsModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.DetailConsentsModel_MembersInjector;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel_MembersInjector;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BlockRule;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BlockRuleMembersInjector;
import de.symetix.mappecc.client.android.feature.customer.consents.remoteconsents.ConsentsRemoteActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.postpaid.VallaVioPostpaidActivity;
import de.symetix.mappecc.client.android.feature.customer.invoice.prepaid.VallaVioPrepaidActivity;
import de.symetix.mappecc.client.android.feature.customer.multilogin.MultiLoginActivity;
import de.symetix.mappecc.client.android.feature.customer.simcard.CustomerSimCardActivity;
import de.symetix.mappecc.client.android.feature.customer.thirdparty.BarrierActivity;
import de.symetix.mappecc.client.android.feature.customer.telvira.TelviRaActivity;
import de.symetix.mappecc.client.android.feature.directdebit.alternativepayer.AlternativePayerActivity;
import de.symetix.mappecc.client.android.feature.directdebit.bankaccountchange.DirectDebitActivity;
import de.symetix.mappecc.client.android.feature.directdebit.method.DirectDebitMethodActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity;
import de.symetix.mappecc.client.android.feature.directdebit.setting.DirectDebitSettingsActivity;
import de.symetix.mappecc.client.android.feature.help.HelpActivity;
import de.symetix.mappecc.client.android.feature.help.analytics.activity.AnalyticsActivity;
import de.symetix.mappecc.client.android.feature.help.analytics.dialog.AnalyticsDialog;
import de.symetix.mappecc.client.android.feature.help.analytics.dialog.AnalyticsDialogMembersInjector;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;
import de.symetix.mappecc.client.android.feature.help.license.LicenseActivity;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterView;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterViewMembersInjector;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterViewPresenter;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioView;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioViewMembersInjector;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import de.symetix.mappecc.client.android.feature.more.MoreActivity;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingTabView;
import de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingTabViewMembersInjector;
import de.symetix.mappecc.client.android.feature.pack.PackActivity;
import de.symetix.mappecc.client.android.feature.pack.book.packages.PackagesLayout;
import de.symetix.mappecc.client.android.feature.pack.book.packages.PackagesLayout_MembersInjector;
import de.symetix.mappecc.client.android.feature.pack.postpaid.PackPostpaidActivity;
import de.symetix.mappecc.client.android.feature.pack.unbook.UnbookCardView;
import de.symetix.mappecc.client.android.feature.pack.unbook.UnbookCardView_MembersInjector;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;
import de.symetix.mappecc.client.android.feature.rating.RatingActivity;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;
import de.symetix.mappecc.client.android.feature.tabbarbottomsheet.BottomSheetActivity;
import de.symetix.mappecc.client.android.feature.topup.TopUpActivity;
import de.symetix.mappecc.client.android.feature.trash.PublicInfoAreaActivity;
import de.symetix.mappecc.client.android.feature.voucherinput.camera.CameraActivity;
import de.symetix.mappecc.client.android.feature.voucherinput.voucherpromotion.VoucherPromotionActivity;
import de.symetix.mappecc.client.common.domain.models.SettingsModel_Factory;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Implements the inject and helper methods that AppComponentBase declares. Its state is the public
 * provider fields below, which the constructor assigns and other code reads by name through this
 * component. Nearly all of them are plain non-final fields, so code elsewhere could replace a
 * provider after construction. Every inject method reads whatever provider object a field holds at
 * the moment it runs.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * A reference to the component itself under a field name, so code that holds the component can
     * pass it on as a field. Its value never changes.
     */
    public final AppComponent appComponent = this;
    /**
     * These three modules and the application are the only constructor arguments kept after
     * construction. The static provide methods, restClientFactory, the createX helpers and several
     * inject methods call into them long after the constructor has returned. The other modules are
     * used only while the constructor wires its factories.
     */
    public final ApiModule apiModule;
    public final ServicesModule servicesModule;
    public final PreferencesServiceModule preferencesServiceModule;
    public final Application application;
    /** What the booking knows about the pack being booked, shared by the booking and its payment choice. */
    public final de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel bookingInfo =
            new de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel();
    /**
     * Each activity injector provider is an ActivitySwitchingProvider or an OverflowSwitchingProvider. The
     * two classes number their ids separately, so the same id in both classes selects two
     * different bindings.
     */
    public ActivitySwitchingProvider splashActivityInjectorProvider;
    public ActivitySwitchingProvider loginActivityInjectorProvider;
    public OverflowSwitchingProvider homeScreenPrepaidActivityInjectorProvider;
    public OverflowSwitchingProvider homeScreenPostpaidActivityInjectorProvider;
    public OverflowSwitchingProvider changePasswordActivityInjectorProvider;
    public OverflowSwitchingProvider publicInfoAreaActivityInjectorProvider;
    public OverflowSwitchingProvider consentsNativeActivityInjectorProvider;
    public OverflowSwitchingProvider consentsRemoteActivityInjectorProvider;
    public OverflowSwitchingProvider changeAddressActivityInjectorProvider;
    public ActivitySwitchingProvider authenticationSettingsActivityInjectorProvider;
    public ActivitySwitchingProvider postboxActivityInjectorProvider;
    public ActivitySwitchingProvider changeEmailActivityInjectorProvider;
    public ActivitySwitchingProvider barrierActivityInjectorProvider;
    public ActivitySwitchingProvider analyticsActivityInjectorProvider;
    public ActivitySwitchingProvider alternativePayerActivityInjectorProvider;
    public ActivitySwitchingProvider imprintActivityInjectorProvider;
    public ActivitySwitchingProvider licenseActivityInjectorProvider;
    public ActivitySwitchingProvider webcontainerActivityInjectorProvider;
    public ActivitySwitchingProvider onBoardingActivityInjectorProvider;
    public ActivitySwitchingProvider passwordResetActivityInjectorProvider;
    public ActivitySwitchingProvider packActivityInjectorProvider;
    public ActivitySwitchingProvider ratingActivityInjectorProvider;
    public ActivitySwitchingProvider accountActivityInjectorProvider;
    public ActivitySwitchingProvider helpActivityInjectorProvider;
    public ActivitySwitchingProvider bottomSheetActivityInjectorProvider;
    public ActivitySwitchingProvider cameraActivityInjectorProvider;
    public ActivitySwitchingProvider accountOverviewActivityInjectorProvider;
    public ActivitySwitchingProvider telviRaActivityInjectorProvider;
    public ActivitySwitchingProvider topUpActivityInjectorProvider;
    public ActivitySwitchingProvider directDebitActivityInjectorProvider;
    public ActivitySwitchingProvider directDebitSettingsActivityInjectorProvider;
    public ActivitySwitchingProvider directDebitMethodActivityInjectorProvider;
    public ActivitySwitchingProvider melmeVanActivityInjectorProvider;
    public ActivitySwitchingProvider vallaVioPrepaidActivityInjectorProvider;
    public ActivitySwitchingProvider vallaVioPostpaidActivityInjectorProvider;
    public ActivitySwitchingProvider directDebitPaymentChoiceActivityInjectorProvider;
    public ActivitySwitchingProvider myPlanActivityInjectorProvider;
    public OverflowSwitchingProvider packPostpaidActivityInjectorProvider;
    public OverflowSwitchingProvider appLinksForwardActivityInjectorProvider;
    public OverflowSwitchingProvider voucherPromotionActivityInjectorProvider;
    public OverflowSwitchingProvider communityActivityInjectorProvider;
    public OverflowSwitchingProvider sytaZaActivityInjectorProvider;
    public OverflowSwitchingProvider loginForNoIccidActivityInjectorProvider;
    public OverflowSwitchingProvider communityAcceptNewTermsConditionsActivityInjectorProvider;
    public OverflowSwitchingProvider moreActivityInjectorProvider;
    public OverflowSwitchingProvider communityUnblockDetailActivityInjectorProvider;
    public OverflowSwitchingProvider communityMultiLoginTutorialActivityInjectorProvider;
    public OverflowSwitchingProvider multiLoginActivityInjectorProvider;
    public OverflowSwitchingProvider customerSimCardActivityInjectorProvider;
    public OverflowSwitchingProvider zaltaDexActivityInjectorProvider;
    public OverflowSwitchingProvider logFileActivityInjectorProvider;
    public OverflowSwitchingProvider coExWebViewActivityInjectorProvider;
    public OverflowSwitchingProvider coExOnBoardingActivityInjectorProvider;
    public OverflowSwitchingProvider zalvoLixActivityInjectorProvider;
    public OverflowSwitchingProvider coExStepUpAuthActivityInjectorProvider;
    public OverflowSwitchingProvider coExCampaignActivityInjectorProvider;
    public OverflowSwitchingProvider coExOCRTutorialActivityInjectorProvider;
    /**
     * Typed as SimStateBus because injectSimSwapReceiver hands its instance straight to the
     * receiver. The simStateBus25 binding is derived from this same cached bus.
     */
    public Provider<SimStateBus> simStateBusProvider;
    /**
     * Each of these three holds one value from apiModule, picked by its ConstantsFactory selector.
     * configMonolithProvider is built from all three, taken in the field order 0, 2, 1, so they
     * must be assigned before it.
     */
    public Provider apiModuleValue0Provider;
    public Provider apiModuleValue2Provider;
    public Provider apiModuleValue1Provider;
    /**
     * Wraps the Application that was passed to the constructor. Dagger's InstanceFactory rejects
     * null, so construction fails at once if no application is given. applicationFactory later
     * aliases this same object.
     */
    public dagger.internal.Factory applicationInstanceFactory;
    public Provider networkStatusProvider;
    public Provider storageBackendProvider;
    public Provider storageProvider;
    public Provider preferencesStoreProvider;
    public Provider<UserPreferences> userPreferencesProvider;
    public Provider configMonolithProvider;
    public Provider remoteConfigProvider;
    public Provider cacheProvider;
    public Provider sensorProvider;
    public Provider configMonolith6Provider;
    public Provider configServiceProvider;
    public Provider configCacheProvider;
    public Provider okHttpDefaultsProvider;
    public Provider contextServiceProvider;
    public Provider contextUserPreferencesProvider;
    /**
     * The component's single cached OkHttpClient. restClientFactory puts it into every REST client
     * it builds, apiClientFactory receives the same provider, and jsonHttpClientProvider wraps it
     * together with Gson for the JSON-based bindings.
     */
    public Provider okHttpClientProvider;
    public Provider localizationSourceProvider;
    public Provider localizationResourcesProvider;
    public Provider localizerProvider;
    /**
     * Not cached by this component, and only apiClientFactory receives it. restClientFactory does
     * not use this field: it calls apiModule.provideRestApiHelper with the localizer itself.
     */
    public ApiProviderFactory localizerApiServiceFactory;
    public Provider simInfoSourceProvider;
    public Provider userModelProvider;
    /**
     * A shared input to every ApiProviderFactory, to the SIM and client ProviderFactory bindings,
     * to the API manager and to preferencesServiceFactory. restClientFactory bypasses it and calls
     * apiModule.provideBox7RestApiLib directly. It passes the same inputs except for the
     * localizer-derived helper argument.
     */
    public Box7RestApiLibFactory apiClientFactory;
    public ApiProviderFactory performanceApiServiceFactory;
    public Provider box7ClientConfigProvider;
    /**
     * Typed as UserSessionCache because injectVoucherInputPresenter, the logout scheduler and the
     * static provide methods cast or pass it under that type. userSessionProvider aliases this
     * exact provider object.
     */
    public Provider<UserSessionCache> userSessionCacheProvider;
    public ApiProviderFactory miscApiServiceFactory;
    public Provider dispatchersProvider;
    public Provider miscRepositoryProvider;
    /**
     * Typed as LoginSelectionStore for the inject methods that set it directly. featureToggles
     * aliases the same provider, so both names reach one cached store.
     */
    public Provider<LoginSelectionStore> loginSelectionStoreProvider;
    /**
     * Kept uncached: each get goes through selector 9 over the cached preferences store. Both
     * trackingHelperProvider and apiManagerProvider receive this factory object rather than a
     * stored instance.
     */
    public ServiceFactory trackingPreferencesFactory;
    public Provider trackingContextProvider;
    public Provider trackingHelperProvider;
    public Provider secondaryStorageProvider;
    public Provider pdfOpenerProvider;
    public Provider<PermissionChecker> permissionCheckerProvider;
    public ProviderFactory simApiServiceFactory;
    public Provider simLocalizationProvider;
    public Provider simDataManagerProvider;
    public ApiProviderFactory customerDataApiServiceFactory;
    public Provider customerDataRepositoryProvider;
    public ApiProviderFactory topupsApiServiceFactory;
    public Provider topupsRepositoryProvider;
    /**
     * An uncached ServiceFactory with selector 8 over the application. The performance timing
     * manager and performance tracker both take it, and networkUtilsProvider aliases it.
     */
    public ServiceFactory performanceContextFactory;
    public Provider performanceTimingManagerProvider;
    public Provider navigationStateSourceProvider;
    public Provider appEventBusProvider;
    public Provider ruleStateStoreProvider;
    public Provider apiManagerProvider;
    public Provider modelStorageContextProvider;
    public Provider modelStorageSourceProvider;
    public Provider modelStorageProvider;
    public Provider contractRepositoryProvider;
    public Provider pdfPerformanceProvider;
    public Provider contractClientProvider;
    public Provider moeResourceLoaderProvider;
    /**
     * No DoubleCheck here, so this component does not cache what it returns. It only derives its
     * value through selector 25 from the cached SIM state bus.
     */
    public Provider simStateBus25Provider;
    public Provider settingsStoreProvider;
    public Provider accountPreferencesSourceProvider;
    public Provider customerDataModelRepositoryProvider;
    public Provider serviceFactoryInstanceProvider;
    public Provider miscModelRepositoryProvider;
    public ApiProviderFactory accountApiServiceFactory;
    public Provider accountRepositoryProvider;
    public Provider localizedRepositoryProvider;
    public Provider gsonProvider;
    public Provider jsonHttpClientProvider;
    public Provider jsonHttpClient15Provider;
    public Provider loginUrlRepositoryProvider;
    public Provider jsonApiProvider;
    /**
     * The token chain uses SingleCheck instead of DoubleCheck. Each link is still memoized after
     * its first get, but without DoubleCheck's locking. The service, store and repository form a
     * straight chain, and the validator hangs off the token provider directly.
     */
    public Provider tokenProvider;
    public Provider tokenServiceProvider;
    public Provider tokenStoreProvider;
    public Provider tokenRepositoryProvider;
    public Provider tokenValidatorProvider;
    public Provider simRepositoryProvider;
    public Provider tokenSessionProvider;
    public Provider modelStorageServiceProvider;
    public Provider sessionClientProvider;
    public Provider consentApiProvider;
    public Provider consentsProvider;
    public Provider consentStateProvider;
    public Provider modelStorageReaderProvider;
    public Provider miscSessionRepositoryProvider;
    public Provider apiService6RepositoryProvider;
    public Provider thirdPartyApiProvider;
    public Provider thirdPartyProvider;
    public Provider thirdPartyRepositoryProvider;
    public Provider performanceTrackerProvider;
    public Provider localizedServiceProvider;
    public Provider apiService2RepositoryProvider;
    public Provider chatLoggerProvider;
    public Provider apiService14RepositoryProvider;
    /**
     * Wraps the same AccountPreferencesHolder.factory as networkStatusProvider, but in its own
     * DoubleCheck. The two fields therefore keep separate caches, and whether they return one
     * object depends on that factory.
     */
    public Provider<AccountPreferences> accountPreferencesProvider;
    public Provider apiService18RepositoryProvider;
    public ApiProviderFactory apiService9Factory;
    public Provider apiService9RepositoryProvider;
    /**
     * Built from the same three inputs that createLocalizerLoader passes to LocalizerLoader: the
     * settings store, the resource loader and the application. Only localizerLoaderManagerProvider
     * receives it.
     */
    public LocalizerLoaderFactory localizerLoaderFactory;
    public Provider localizerLoaderManagerProvider;
    public Provider localizer14Provider;
    public Provider apiService12RepositoryProvider;
    public Provider apiService15RepositoryProvider;
    public Provider passwordInputListenerProvider;
    public Provider accountUserRepositoryProvider;
    public Provider preferencesKeysProvider;
    public Provider miscUserRepositoryProvider;
    public Provider miscUserStateProvider;
    public Provider apiService16RepositoryProvider;
    public Provider apiService21RepositoryProvider;
    public Provider topupsModelRepositoryProvider;
    public Provider apiService3RepositoryProvider;
    /**
     * The numbered localizer providers are uncached ProviderFactory wrappers over the one cached
     * localizer. Each get derives its value again through its selector, but every one starts from
     * the same Localizer instance.
     */
    public Provider localizer29Provider;
    public Provider apiService1RepositoryProvider;
    public Provider localizer26Provider;
    public Provider localizer27Provider;
    public Provider topupsTrackingProvider;
    public Provider apiService9SecondaryRepositoryProvider;
    public Provider apiService4RepositoryProvider;
    public ApiProviderFactory apiService11Factory;
    public ApiProviderFactory apiService5Factory;
    public Provider sessionSourceProvider;
    public Provider apiService11RepositoryProvider;
    public Provider miscModelStateProvider;
    public Provider modelStorageCacheProvider;
    public Provider storageModelProvider;
    /**
     * Selector 23 over apiClientFactory, uncached. stateProvider aliases it, and
     * preferencesServiceFactory takes it as one of its inputs.
     */
    public ProviderFactory apiClientServiceFactory;
    /**
     * The factory form of the inputs that provideAuthenticationClient passes straight to
     * preferencesServiceModule. networkCallHelper aliases this object.
     */
    public PreferencesServiceFactory preferencesServiceFactory;
    // Read by ActivityMembersInjector under these names.
    public Provider sensorProviderProvider;
    /**
     * Caches one Router, created on first get and declared as a Navigator provider. Every reader
     * of this field shares that single navigator.
     */
    public Provider screenNavigatorProvider;
    public Provider busHandlerProvider;
    public Provider errorMessageMapperProvider;
    public Provider webManagerProvider;
    // Typed views of the providers above, under the names DualActivityInjector reads.
    public Provider<UserModel> userModel;
    public Provider<Localizer> localizer;
    public Provider<TrackingHelper> tracker;
    public Provider<Cache> httpCache;
    public Provider<CoExUrlUtils> urlUtilsProvider;
    public Provider<O2Cookiejar> cookieJarProvider;
    public Provider<PerformanceTimingManager2> performanceTimingProvider;
    public Provider<CoExUrlRouter> urlRouterProvider;
    public Provider<AnalyticsTracker> moeUpdateCallbackProvider;
    public Provider<MoeClient> moeClientProvider;
    public Provider<SimLifecycleObserver> simStateProvider;
    public Provider<LoginSelectionStore> featureToggles;
    public Provider<SimInfoProvider> simInfoProvider;
    public Provider<Box7ClientConfig> httpClientProvider;
    public Provider eventBusProvider;
    public Provider<OfflineRepository> offlineRepositoryProvider;
    /**
     * The same object as applicationInstanceFactory under a second name. Both therefore yield the
     * one Application the constructor received.
     */
    public dagger.internal.Factory applicationFactory;
    public ServiceFactory networkUtilsProvider;
    public ProviderFactory stateProvider;
    public Provider<BiometricHelper> analyticsProvider;
    public PreferencesServiceFactory networkCallHelper;
    public Provider apiErrorMapperProvider;
    // MyPlanActivityInjector's user session: the session cache (UserSessionCache).
    public Provider userSessionProvider;

    // The trailing number of each factory selects the binding it creates.
    public AppComponent(ApiModule apiModule, NetworkModule localizationModule, PerformanceModule performanceModule, StorageModule storageModule, RepositoryModule repositoryModule, ModelStorageModule modelStorageModule, ServicesModule servicesModule, PreferencesServiceModule preferencesServiceModule, Application application) {
        // Only three of the eight modules are stored. localizationModule, performanceModule,
        // storageModule, repositoryModule and modelStorageModule survive only inside the factories
        // built below.
        this.apiModule = apiModule;
        this.servicesModule = servicesModule;
        this.preferencesServiceModule = preferencesServiceModule;
        this.application = application;
        // Each assignment below passes the current value of earlier fields into a new factory. A
        // line must therefore stay after the lines that set the fields it reads; moved above them,
        // it would hand the factory null instead of the provider. The switching providers can come
        // first because they take the component itself, not field values.
        this.splashActivityInjectorProvider = new ActivitySwitchingProvider(this, 10);
        // The ids do not follow field order: splash takes 10 and login 21. Across all the
        // ActivitySwitchingProvider assignments below, each id from 0 to 29 is used exactly once.
        this.loginActivityInjectorProvider = new ActivitySwitchingProvider(this, 21);
        // OverflowSwitchingProvider 2 does not clash with ActivitySwitchingProvider 2 at 435, because the
        // two classes resolve ids separately.
        this.homeScreenPrepaidActivityInjectorProvider = new OverflowSwitchingProvider(this, 2);
        this.homeScreenPostpaidActivityInjectorProvider = new OverflowSwitchingProvider(this, 13);
        this.changePasswordActivityInjectorProvider = new OverflowSwitchingProvider(this, 22);
        this.publicInfoAreaActivityInjectorProvider = new OverflowSwitchingProvider(this, 23);
        this.consentsNativeActivityInjectorProvider = new OverflowSwitchingProvider(this, 24);
        this.consentsRemoteActivityInjectorProvider = new OverflowSwitchingProvider(this, 25);
        this.changeAddressActivityInjectorProvider = new OverflowSwitchingProvider(this, 26);
        this.authenticationSettingsActivityInjectorProvider = new ActivitySwitchingProvider(this, 0);
        this.postboxActivityInjectorProvider = new ActivitySwitchingProvider(this, 1);
        this.changeEmailActivityInjectorProvider = new ActivitySwitchingProvider(this, 2);
        this.barrierActivityInjectorProvider = new ActivitySwitchingProvider(this, 3);
        this.analyticsActivityInjectorProvider = new ActivitySwitchingProvider(this, 4);
        this.alternativePayerActivityInjectorProvider = new ActivitySwitchingProvider(this, 5);
        this.imprintActivityInjectorProvider = new ActivitySwitchingProvider(this, 6);
        this.licenseActivityInjectorProvider = new ActivitySwitchingProvider(this, 7);
        this.webcontainerActivityInjectorProvider = new ActivitySwitchingProvider(this, 8);
        this.onBoardingActivityInjectorProvider = new ActivitySwitchingProvider(this, 9);
        this.passwordResetActivityInjectorProvider = new ActivitySwitchingProvider(this, 11);
        this.packActivityInjectorProvider = new ActivitySwitchingProvider(this, 12);
        this.ratingActivityInjectorProvider = new ActivitySwitchingProvider(this, 13);
        this.accountActivityInjectorProvider = new ActivitySwitchingProvider(this, 14);
        this.helpActivityInjectorProvider = new ActivitySwitchingProvider(this, 15);
        this.bottomSheetActivityInjectorProvider = new ActivitySwitchingProvider(this, 16);
        this.cameraActivityInjectorProvider = new ActivitySwitchingProvider(this, 17);
        this.accountOverviewActivityInjectorProvider = new ActivitySwitchingProvider(this, 18);
        this.telviRaActivityInjectorProvider = new ActivitySwitchingProvider(this, 19);
        this.topUpActivityInjectorProvider = new ActivitySwitchingProvider(this, 20);
        this.directDebitActivityInjectorProvider = new ActivitySwitchingProvider(this, 22);
        this.directDebitSettingsActivityInjectorProvider = new ActivitySwitchingProvider(this, 23);
        this.directDebitMethodActivityInjectorProvider = new ActivitySwitchingProvider(this, 24);
        this.melmeVanActivityInjectorProvider = new ActivitySwitchingProvider(this, 25);
        this.vallaVioPrepaidActivityInjectorProvider = new ActivitySwitchingProvider(this, 26);
        this.vallaVioPostpaidActivityInjectorProvider = new ActivitySwitchingProvider(this, 27);
        this.directDebitPaymentChoiceActivityInjectorProvider = new ActivitySwitchingProvider(this, 28);
        this.myPlanActivityInjectorProvider = new ActivitySwitchingProvider(this, 29);
        // Across this block and the earlier home-screen, password, public-info, consents and
        // address assignments, each OverflowSwitchingProvider id from 0 to 26 is used exactly
        // once. Reusing an id within the same class would give two activities one binding.
        this.packPostpaidActivityInjectorProvider = new OverflowSwitchingProvider(this, 0);
        this.appLinksForwardActivityInjectorProvider = new OverflowSwitchingProvider(this, 1);
        this.voucherPromotionActivityInjectorProvider = new OverflowSwitchingProvider(this, 3);
        this.communityActivityInjectorProvider = new OverflowSwitchingProvider(this, 4);
        this.sytaZaActivityInjectorProvider = new OverflowSwitchingProvider(this, 5);
        this.loginForNoIccidActivityInjectorProvider = new OverflowSwitchingProvider(this, 6);
        this.communityAcceptNewTermsConditionsActivityInjectorProvider = new OverflowSwitchingProvider(this, 7);
        this.moreActivityInjectorProvider = new OverflowSwitchingProvider(this, 8);
        this.communityUnblockDetailActivityInjectorProvider = new OverflowSwitchingProvider(this, 9);
        this.communityMultiLoginTutorialActivityInjectorProvider = new OverflowSwitchingProvider(this, 10);
        this.multiLoginActivityInjectorProvider = new OverflowSwitchingProvider(this, 11);
        this.customerSimCardActivityInjectorProvider = new OverflowSwitchingProvider(this, 12);
        this.zaltaDexActivityInjectorProvider = new OverflowSwitchingProvider(this, 14);
        this.logFileActivityInjectorProvider = new OverflowSwitchingProvider(this, 15);
        this.coExWebViewActivityInjectorProvider = new OverflowSwitchingProvider(this, 16);
        this.coExOnBoardingActivityInjectorProvider = new OverflowSwitchingProvider(this, 17);
        this.zalvoLixActivityInjectorProvider = new OverflowSwitchingProvider(this, 18);
        this.coExStepUpAuthActivityInjectorProvider = new OverflowSwitchingProvider(this, 19);
        this.coExCampaignActivityInjectorProvider = new OverflowSwitchingProvider(this, 20);
        this.coExOCRTutorialActivityInjectorProvider = new OverflowSwitchingProvider(this, 21);
        // One SimStateBus for the whole component, created on the first get. The receiver injected
        // by injectSimSwapReceiver and the derived simStateBus25 binding both reach this same
        // instance.
        this.simStateBusProvider = DoubleCheck.provider(VersionFactoryHolder.INSTANCE);
        this.apiModuleValue0Provider = DoubleCheck.provider(new ConstantsFactory(apiModule, 0));
        this.apiModuleValue2Provider = DoubleCheck.provider(new ConstantsFactory(apiModule, 2));
        this.apiModuleValue1Provider = DoubleCheck.provider(new ConstantsFactory(apiModule, 1));
        // The application must be wrapped before any factory that needs a context is built. The
        // storage, cache, localization, tracking, model storage and sensor bindings below all take
        // this wrapper.
        this.applicationInstanceFactory = InstanceFactory.create(application);
        // Created before storage because both storage stages below take it as their second input.
        // restClientFactory and injectVoucherInputPresenter read it as AccountPreferences.
        this.networkStatusProvider = DoubleCheck.provider(AccountPreferencesHolder.factory);
        // Storage is built in two stages from the same storageModule. Selector 0 makes the backend
        // from the application, and selector 1 builds the storage on top of that backend. Both
        // stages also take networkStatusProvider.
        this.storageBackendProvider = DoubleCheck.provider(new StorageModuleFactory(storageModule, this.applicationInstanceFactory, this.networkStatusProvider, 0));
        this.storageProvider = DoubleCheck.provider(new StorageModuleFactory(storageModule, this.storageBackendProvider, this.networkStatusProvider, 1));
        // The cached storage yields the preferences store, and that store yields the user
        // preferences. The login selection store, settings store, tracking preferences, SIM
        // localization and rule state store all read this one cached preferences store.
        this.preferencesStoreProvider = DoubleCheck.provider(new ServiceFactory(this.storageProvider, 3));
        this.userPreferencesProvider = DoubleCheck.provider(new ServiceFactory(this.preferencesStoreProvider, 4));
        // The cached client configuration, combining the three apiModule constants with the user
        // preferences. restClientFactory, the contract client, the URL router, injectUserInfoView
        // and injectCoExBottomNavigationBar all read it, and httpClientProvider aliases it.
        this.configMonolithProvider = DoubleCheck.provider(new FourDependencyModuleFactory(apiModule, this.apiModuleValue0Provider, this.apiModuleValue2Provider, this.apiModuleValue1Provider, this.userPreferencesProvider, 1));
        // A local handle on the shared URL endpoint factory. Here it is wrapped with selector 16
        // to make remoteConfigProvider, which restClientFactory reads as a TokenProvider. A few
        // steps later the same holder object is cached on its own as okHttpDefaultsProvider.
        UrlEndpointInterceptorFactory preferenceKeysFactory = UrlEndpointFactoryHolder.urlEndpointFactory;
        this.remoteConfigProvider = DoubleCheck.provider(new ServiceFactory(preferenceKeysFactory, 16));
        // One cache built from the application. The OkHttpClient, the config cache,
        // apiClientFactory, the SIM data manager, the API manager, preferencesServiceFactory and
        // restClientFactory all share it, and httpCache aliases it.
        this.cacheProvider = DoubleCheck.provider(new ProviderFactory(this.applicationInstanceFactory, 7));
        // SingleCheck memoizes the sensor instance without locking. The OkHttpClient factory is
        // the only binding here that takes it.
        this.sensorProvider = SingleCheck.provider(SensorProviderHolder.INSTANCE);
        // Not cached itself: each get goes through selector 6 over the cached configuration. The
        // config service, config cache, login URL repository, token session, consent state and
        // third-party repository therefore all derive from the one configuration object.
        this.configMonolith6Provider = new ProviderFactory(this.configMonolithProvider, 6);
        this.configServiceProvider = DoubleCheck.provider(new ServiceFactory(this.configMonolith6Provider, 15));
        this.configCacheProvider = DoubleCheck.provider(new ProviderFactory2(this.configMonolith6Provider, this.cacheProvider, 13));
        this.okHttpDefaultsProvider = DoubleCheck.provider(UrlEndpointFactoryHolder.urlEndpointFactory);
        this.contextServiceProvider = DoubleCheck.provider(new ProviderFactory(this.applicationInstanceFactory, 8));
        this.contextUserPreferencesProvider = DoubleCheck.provider(new ProviderFactory2(this.contextServiceProvider, this.userPreferencesProvider, 15));
        // The OkHttpClient's six inputs must all exist before this line.
        // contextUserPreferencesProvider is one of them, and it is also exposed as
        // cookieJarProvider, so the typed cookie jar and the client's input are one provider
        // object.
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(this.cacheProvider, this.sensorProvider, this.configServiceProvider, this.configCacheProvider, this.okHttpDefaultsProvider, this.contextUserPreferencesProvider));
        // A context factory with selector 7 over the application. Only the localization source
        // uses it, which is why it stays local and is not kept in a field.
        ServiceFactory localizationContextFactory = new ServiceFactory(this.applicationInstanceFactory, 7);
        this.localizationSourceProvider = DoubleCheck.provider(new NetworkModuleFactory(localizationModule, localizationContextFactory, 0));
        this.localizationResourcesProvider = DoubleCheck.provider(new NetworkModuleFactory(localizationModule, this.applicationInstanceFactory, 1));
        // The central localizer, built from the application and the localization source and
        // resources, then cached once. Almost every inject method below hands out this instance.
        // The localizedService binding and the numbered localizer bindings all derive from it.
        this.localizerProvider = DoubleCheck.provider(new ConfigProviderFactory(localizationModule, this.applicationInstanceFactory, this.localizationSourceProvider, this.localizationResourcesProvider));
        this.localizerApiServiceFactory = new ApiProviderFactory(apiModule, this.localizerProvider, 0);
        // The SIM info source and the user model are each a single cached instance from a holder.
        // apiClientFactory, restClientFactory, the SIM data manager and many repositories take
        // them directly.
        this.simInfoSourceProvider = DoubleCheck.provider(SimFactoryHolder.INSTANCE);
        this.userModelProvider = DoubleCheck.provider(UserModelHolder.INSTANCE);
        // Box7RestApiLibFactory is not wrapped in DoubleCheck here. Every ApiProviderFactory below holds
        // this same factory object, so any caching of clients must come from Box7RestApiLibFactory
        // itself.
        this.apiClientFactory = new Box7RestApiLibFactory(apiModule, this.configMonolithProvider, this.remoteConfigProvider, this.okHttpClientProvider, this.localizerApiServiceFactory, this.networkStatusProvider, this.simInfoSourceProvider, this.cacheProvider, this.userPreferencesProvider, this.userModelProvider, this.localizerProvider);
        // The ApiProviderFactory bindings differ only in their selector over apiClientFactory.
        // None of them is cached by this component, so each get asks apiClientFactory again.
        // injectBasePerformanceTracker hands this one over as the factory itself, not as an
        // instance.
        this.performanceApiServiceFactory = new ApiProviderFactory(apiModule, this.apiClientFactory, 13);
        this.box7ClientConfigProvider = DoubleCheck.provider(AppConfigFactoryHolder.INSTANCE);
        // One session cache for the app (its clear() runs on log-out): what one screen loads, the next one reads.
        this.userSessionCacheProvider = DoubleCheck.provider(new ProviderFactory(this.userModelProvider, 12));
        this.userSessionProvider = this.userSessionCacheProvider;
        // The misc API service is kept in a field because six bindings share it: the misc
        // repository, misc model repository, misc session repository, misc user repository, misc
        // user state and misc model state.
        this.miscApiServiceFactory = new ApiProviderFactory(apiModule, this.apiClientFactory, 17);
        // One dispatcher provider for the component. Most repositories take it, as do the login
        // URL, token session, consent state and third-party bindings, and
        // injectCoExBottomNavigationBar sets it on the navigation bar.
        this.dispatchersProvider = DoubleCheck.provider(DispatcherProviderFactory.INSTANCE);
        // Combines the session cache, the misc API service, the dispatchers, the localizer and the
        // user model through selector 2. TorneRioView and BonusDialogueFragment read the result as
        // a SubscriptionModelRepository.
        this.miscRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, this.userSessionCacheProvider, this.miscApiServiceFactory, this.dispatchersProvider, this.localizerProvider, this.userModelProvider, 2));
        this.loginSelectionStoreProvider = DoubleCheck.provider(new ServiceFactory(this.preferencesStoreProvider, 1));
        this.trackingPreferencesFactory = new ServiceFactory(this.preferencesStoreProvider, 9);
        // The tracking helper is built from the uncached tracking preferences and a cached
        // tracking context. It is created once and exposed again as tracker and
        // moeUpdateCallbackProvider, so every tracking call in the app goes through one object.
        this.trackingContextProvider = DoubleCheck.provider(new ServiceFactory(this.applicationInstanceFactory, 5));
        this.trackingHelperProvider = DoubleCheck.provider(new ProviderFactory2(this.trackingPreferencesFactory, this.trackingContextProvider, 12));
        this.secondaryStorageProvider = DoubleCheck.provider(SecondaryStorageHolder.INSTANCE);
        this.pdfOpenerProvider = DoubleCheck.provider(ServiceConfigHolder.factory);
        this.permissionCheckerProvider = DoubleCheck.provider(SettingsFactoryHolder.INSTANCE);
        // Selector 24 over apiClientFactory, uncached. The SIM data manager and the local SIM
        // repository factory below both take it.
        this.simApiServiceFactory = new ProviderFactory(this.apiClientFactory, 24);
        this.simLocalizationProvider = DoubleCheck.provider(new ProviderFactory2(this.preferencesStoreProvider, this.localizerProvider, 11));
        // One SIM data manager built from seven inputs, among them the SIM API, the session cache,
        // the cache and the SIM localization. injectBaseActivity, injectSessionExpiryHandler,
        // loginUrlBuilder, provideCustomerClient and the SIM repository factory all receive this
        // same instance.
        this.simDataManagerProvider = DoubleCheck.provider(new SevenDependencyFactory(this.simApiServiceFactory, this.userSessionCacheProvider, this.cacheProvider, this.loginSelectionStoreProvider, this.userPreferencesProvider, this.simLocalizationProvider, this.simInfoSourceProvider, 1));
        this.customerDataApiServiceFactory = new ApiProviderFactory(apiModule, this.apiClientFactory, 10);
        // Pairs the customer data API service with the SIM info source. injectCounterView,
        // injectInfoDialog and loginUrlBuilder read it as a MiscRepository, and the SIM repository
        // factory takes it as well.
        this.customerDataRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, this.customerDataApiServiceFactory, this.simInfoSourceProvider, 3));
        this.topupsApiServiceFactory = new ApiProviderFactory(apiModule, this.apiClientFactory, 19);
        this.topupsRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, this.topupsApiServiceFactory, this.userModelProvider, 5));
        this.performanceContextFactory = new ServiceFactory(this.applicationInstanceFactory, 8);
        // The performance timing manager is created once from the performance context.
        // injectVoucherInputPresenter reads it directly, and performanceTimingProvider aliases it.
        this.performanceTimingManagerProvider = DoubleCheck.provider(new PerformanceModuleFactory(performanceModule, this.performanceContextFactory, 1));
        this.navigationStateSourceProvider = DoubleCheck.provider(new ProviderFactory2(this.userModelProvider, this.localizerProvider, 4));
        // One event bus from BusHolder. injectMoeBottomNavigationBar casts it to ConfigHolder for
        // the navigation bar's presenter.
        this.appEventBusProvider = DoubleCheck.provider(BusHolder.INSTANCE);
        this.ruleStateStoreProvider = DoubleCheck.provider(new ProviderFactory2(this.preferencesStoreProvider, this.localizerProvider, 10));
        // One API manager built from the API client factory, the preferences store, the tracking
        // preferences, the session cache and the cache. It is also exposed as
        // offlineRepositoryProvider and fed into the localizer loader manager.
        this.apiManagerProvider = DoubleCheck.provider(new ManagerFactory(apiModule, this.apiClientFactory, this.preferencesStoreProvider, this.trackingPreferencesFactory, this.userSessionCacheProvider, this.cacheProvider));
        // Model storage takes three steps. The context comes from the application, selector 2
        // makes the source from that context, and the model storage combines the storage, the
        // source, the localizer and the user model. Selector 1 over the same context later makes
        // the cache that storageModelProvider uses.
        this.modelStorageContextProvider = DoubleCheck.provider(new ModelStorageModuleFactory(modelStorageModule, this.applicationInstanceFactory, 0));
        this.modelStorageSourceProvider = DoubleCheck.provider(new ModelStorageModuleFactory(modelStorageModule, this.modelStorageContextProvider, 2));
        this.modelStorageProvider = DoubleCheck.provider(new FourDependencyModuleFactory(modelStorageModule, this.storageProvider, this.modelStorageSourceProvider, this.localizerProvider, this.userModelProvider, 0));
        this.contractRepositoryProvider = DoubleCheck.provider(ContractRepositoryHolder.factory);
        this.pdfPerformanceProvider = DoubleCheck.provider(new PerformanceModuleFactory(performanceModule, this.pdfOpenerProvider, 0));
        this.contractClientProvider = DoubleCheck.provider(new ClientFactory(this.configMonolithProvider, this.localizerProvider, this.contractRepositoryProvider, 1));
        // Selector 6 over the cached localization source. Only the resource loader on the next
        // line takes it, so it is not kept in a field.
        ServiceFactory localizationSourceFactory = new ServiceFactory(this.localizationSourceProvider, 6);
        // The resource loader built from localizationModule with selector 2. createLocalizerLoader
        // reads it as a MoeClient, and moeClientProvider aliases it.
        this.moeResourceLoaderProvider = DoubleCheck.provider(new FourDependencyModuleFactory(localizationModule, this.applicationInstanceFactory, this.localizationSourceProvider, this.localizationResourcesProvider, localizationSourceFactory, 2));
        this.simStateBus25Provider = new ProviderFactory(this.simStateBusProvider, 25);
        this.settingsStoreProvider = DoubleCheck.provider(new ServiceFactory(this.preferencesStoreProvider, 2));
        this.accountPreferencesSourceProvider = DoubleCheck.provider(AccountPreferencesSourceHolder.factory);
        this.customerDataModelRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, this.userSessionCacheProvider, this.customerDataApiServiceFactory, this.modelStorageProvider, this.localizerProvider, this.dispatchersProvider, 0));
        // Caches the first object that SettingsModel_Factory returns, so sessionClientProvider
        // always gets that one settings model.
        this.serviceFactoryInstanceProvider = DoubleCheck.provider(SettingsModel_Factory.create());
        this.miscModelRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, this.userSessionCacheProvider, this.miscApiServiceFactory, this.modelStorageProvider, this.dispatchersProvider, this.localizerProvider, 3));
        this.accountApiServiceFactory = new ApiProviderFactory(apiModule, this.apiClientFactory, 20);
        this.accountRepositoryProvider = DoubleCheck.provider(new SixDependencyRepositoryFactory(repositoryModule, this.accountApiServiceFactory, this.modelStorageProvider, this.userSessionCacheProvider, this.dispatchersProvider, this.localizerProvider, this.userModelProvider, 1));
        // This ApiProviderFactory with selector 8 is created inline and held by no field, so this
        // repository is its only user. The same pattern repeats for several single-use API
        // services below.
        this.localizedRepositoryProvider = DoubleCheck.provider(new ThreeDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 8), this.localizerProvider, this.userSessionCacheProvider, 0));
        this.gsonProvider = DoubleCheck.provider(GsonFactoryHolder.gsonFactory);
        // jsonHttpClientProvider is assigned inside the argument before the outer ProviderFactory
        // wraps it. That one statement therefore sets both fields, and the JSON API, consent API
        // and third-party API bindings below can read the first one.
        this.jsonHttpClient15Provider = new ProviderFactory(this.jsonHttpClientProvider = DoubleCheck.provider(new ProviderFactory2(this.okHttpClientProvider, this.gsonProvider, 14)), 15);
        // The login URL builder factory passes into the login URL repository uncached. Only that
        // repository's DoubleCheck memoizes the result.
        LoginUrlBuilderFactory loginUrlBuilderFactory = LoginUrlBuilderHolder.INSTANCE;
        this.loginUrlRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this.configMonolith6Provider, this.userModelProvider, this.dispatchersProvider, this.jsonHttpClient15Provider, loginUrlBuilderFactory, 3));
        this.jsonApiProvider = DoubleCheck.provider(new ServiceFactory(this.jsonHttpClientProvider, 20));
        this.tokenProvider = SingleCheck.provider(TokenProviderHolder.INSTANCE);
        this.tokenServiceProvider = SingleCheck.provider(new ServiceFactory(this.tokenProvider, 23));
        this.tokenStoreProvider = SingleCheck.provider(new ServiceFactory(this.tokenServiceProvider, 24));
        this.tokenRepositoryProvider = SingleCheck.provider(new ServiceFactory(this.tokenStoreProvider, 22));
        this.tokenValidatorProvider = SingleCheck.provider(new ServiceFactory(this.tokenProvider, 21));
        // A local factory that combines the SIM API, the selection store, the SIM data manager,
        // the customer data repository, the localizer and the SIM info source. Only the cached
        // selector-17 wrapper on the next line is stored, and both the token session and the
        // third-party repository take that wrapper.
        ManagerFactory simRepositoryFactory = new ManagerFactory(this.simApiServiceFactory, this.loginSelectionStoreProvider, this.simDataManagerProvider, this.customerDataRepositoryProvider, this.localizerProvider, this.simInfoSourceProvider, 0);
        this.simRepositoryProvider = DoubleCheck.provider(new ServiceFactory(simRepositoryFactory, 17));
        // The token session takes eight inputs, including the token repository and validator, the
        // SIM repository and the secondary storage. The session client built below takes it.
        this.tokenSessionProvider = DoubleCheck.provider(new ServiceProviderFactory2(this.jsonApiProvider, this.configMonolith6Provider, this.secondaryStorageProvider, this.tokenRepositoryProvider, this.tokenValidatorProvider, this.simRepositoryProvider, this.dispatchersProvider, this.userModelProvider, 1));
        this.modelStorageServiceProvider = DoubleCheck.provider(new ServiceFactory(this.modelStorageProvider, 18));
        this.sessionClientProvider = DoubleCheck.provider(new ClientFactory(this.tokenSessionProvider, this.modelStorageServiceProvider, this.serviceFactoryInstanceProvider, 3));
        // The consent API is an uncached selector-28 wrapper over the JSON HTTP client. Only the
        // consent state binding below takes it.
        this.consentApiProvider = new ProviderFactory(this.jsonHttpClientProvider, 28);
        this.consentsProvider = SingleCheck.provider(ConsentsHolder.INSTANCE);
        this.consentStateProvider = DoubleCheck.provider(new ConfigProviderFactory(this.configMonolith6Provider, this.dispatchersProvider, this.consentApiProvider, this.consentsProvider, 1));
        this.modelStorageReaderProvider = DoubleCheck.provider(new ServiceFactory(this.modelStorageProvider, 25));
        this.miscSessionRepositoryProvider = DoubleCheck.provider(new SixDependencyRepositoryFactory(repositoryModule, this.userSessionCacheProvider, new ApiProviderFactory(apiModule, this.apiClientFactory, 7), this.miscApiServiceFactory, this.dispatchersProvider, this.localizerProvider, this.userModelProvider, 0));
        this.apiService6RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 6), 3));
        this.thirdPartyApiProvider = new ProviderFactory(this.jsonHttpClientProvider, 13);
        this.thirdPartyProvider = SingleCheck.provider(ThirdPartyHolder.INSTANCE);
        this.thirdPartyRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(this.configMonolith6Provider, this.thirdPartyApiProvider, this.thirdPartyProvider, this.dispatchersProvider, this.simRepositoryProvider, 2));
        this.performanceTrackerProvider = DoubleCheck.provider(new TwoDependencyModuleFactory(performanceModule, this.performanceApiServiceFactory, this.performanceContextFactory, 1));
        this.localizedServiceProvider = DoubleCheck.provider(new ServiceFactory(this.localizerProvider, 0));
        this.apiService2RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 2), 1));
        // This chat logger is created eagerly, once, during construction. It is then handed out as
        // the same instance, unlike the lazily built DoubleCheck bindings.
        this.chatLoggerProvider = InstanceFactory.create(new ContractWebCacheControllerImpl());
        this.apiService14RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 14), 2));
        this.accountPreferencesProvider = DoubleCheck.provider(AccountPreferencesHolder.factory);
        this.apiService18RepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, this.userSessionCacheProvider, new ApiProviderFactory(apiModule, this.apiClientFactory, 18), this.dispatchersProvider, this.localizerProvider, this.userModelProvider, 4));
        // Kept in a field because two repositories read it, with selectors 7 and 4. Both therefore
        // draw from one API service factory object.
        this.apiService9Factory = new ApiProviderFactory(apiModule, this.apiClientFactory, 9);
        this.apiService9RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, this.apiService9Factory, 7));
        this.localizerLoaderFactory = new LocalizerLoaderFactory(this.settingsStoreProvider, this.moeResourceLoaderProvider, this.applicationInstanceFactory);
        // The localizer loader manager combines the resource loader, network status, the uncached
        // loader factory, the API manager, the user model and the user preferences into one cached
        // manager.
        this.localizerLoaderManagerProvider = DoubleCheck.provider(new ManagerFactory(this.moeResourceLoaderProvider, this.networkStatusProvider, this.localizerLoaderFactory, this.apiManagerProvider, this.userModelProvider, this.userPreferencesProvider, 1));
        this.localizer14Provider = new ProviderFactory(this.localizerProvider, 14);
        this.apiService12RepositoryProvider = DoubleCheck.provider(new ThreeDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 12), this.userSessionCacheProvider, this.userModelProvider, 2));
        this.apiService15RepositoryProvider = DoubleCheck.provider(new ThreeDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 15), this.userModelProvider, this.localizerProvider, 1));
        this.passwordInputListenerProvider = DoubleCheck.provider(PasswordInputListenerHolder.INSTANCE);
        this.accountUserRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, this.accountApiServiceFactory, this.userModelProvider, 2));
        this.preferencesKeysProvider = DoubleCheck.provider(PreferencesKeysHolder.INSTANCE);
        this.miscUserRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, this.miscApiServiceFactory, this.userModelProvider, 1));
        this.miscUserStateProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, this.miscApiServiceFactory, this.userModelProvider, 4));
        this.apiService16RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 16), 5));
        this.apiService21RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 21), 6));
        this.topupsModelRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, this.userSessionCacheProvider, this.topupsApiServiceFactory, this.dispatchersProvider, this.localizerProvider, this.userModelProvider, 1));
        this.apiService3RepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 3), 0));
        this.localizer29Provider = new ProviderFactory(this.localizerProvider, 29);
        this.apiService1RepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 1), this.userSessionCacheProvider, 0));
        this.localizer26Provider = new ProviderFactory(this.localizerProvider, 26);
        this.localizer27Provider = new ProviderFactory(this.localizerProvider, 27);
        this.topupsTrackingProvider = DoubleCheck.provider(new ProviderFactory2(this.topupsRepositoryProvider, this.trackingHelperProvider, 9));
        this.apiService9SecondaryRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, this.apiService9Factory, 4));
        this.apiService4RepositoryProvider = DoubleCheck.provider(new FourDependencyRepositoryFactory(repositoryModule, new ApiProviderFactory(apiModule, this.apiClientFactory, 4), this.topupsApiServiceFactory, this.dispatchersProvider, this.userModelProvider, 1));
        this.apiService11Factory = new ApiProviderFactory(apiModule, this.apiClientFactory, 11);
        this.apiService5Factory = new ApiProviderFactory(apiModule, this.apiClientFactory, 5);
        this.sessionSourceProvider = DoubleCheck.provider(SessionProviderHolder.INSTANCE);
        this.apiService11RepositoryProvider = DoubleCheck.provider(new FourDependencyRepositoryFactory(repositoryModule, this.apiService11Factory, this.apiService5Factory, this.sessionSourceProvider, this.userModelProvider, 0));
        // The misc model state combines the session cache, the misc API service, the model
        // storage, the dispatchers and the localizer. It is cached once like its sibling
        // repositories.
        this.miscModelStateProvider = DoubleCheck.provider(new ServiceProviderFactory(this.userSessionCacheProvider, this.miscApiServiceFactory, this.modelStorageProvider, this.dispatchersProvider, this.localizerProvider, 1));
        this.modelStorageCacheProvider = DoubleCheck.provider(new ModelStorageModuleFactory(modelStorageModule, this.modelStorageContextProvider, 1));
        this.storageModelProvider = DoubleCheck.provider(new TwoDependencyModuleFactory(modelStorageModule, this.storageProvider, this.modelStorageCacheProvider, 0));
        this.apiClientServiceFactory = new ProviderFactory(this.apiClientFactory, 23);
        // Takes the same inputs, in the same order, that provideAuthenticationClient passes to
        // preferencesServiceModule.providePreferencesService. The difference is that it holds
        // apiClientFactory and apiClientServiceFactory where that method builds fresh REST
        // clients.
        this.preferencesServiceFactory = new PreferencesServiceFactory(preferencesServiceModule, this.preferencesStoreProvider, this.apiClientFactory, this.userSessionCacheProvider, this.modelStorageProvider, this.userModelProvider, this.apiClientServiceFactory, this.cacheProvider, this.applicationInstanceFactory, this.loginSelectionStoreProvider);
        // Selector 10 over the application, cached once. It is exposed by name for
        // ActivityMembersInjector.
        this.sensorProviderProvider = DoubleCheck.provider(new ServiceFactory(this.applicationInstanceFactory, 10));
        this.screenNavigatorProvider = DoubleCheck.provider((Provider<Navigator>) Router::new);
        // Caches one SimLifecycleObserver created on first get. simStateProvider aliases this
        // provider, so both names share that observer.
        this.busHandlerProvider = DoubleCheck.provider((Provider<SimLifecycleObserver>) SimLifecycleObserver::new);
        // DoubleCheck memoizes the first result of this PostboxStorageFactory, so every reader
        // gets the same object.
        this.errorMessageMapperProvider = DoubleCheck.provider(new PostboxStorageFactory());
        // Selector 10 of the API service factories is the MiscApi.
        this.webManagerProvider = DoubleCheck.provider((Provider<LogoutScheduler>) () -> new LogoutSchedulerImpl((MiscApi) this.customerDataApiServiceFactory.get(),
                Executors.newSingleThreadExecutor(), new ApiConfig(), (UserSessionCache) this.userSessionCacheProvider.get()));
        // The typed names from here on are plain aliases of providers created above, not new
        // bindings. Reading userModel or userModelProvider returns the same cached instance.
        this.userModel = this.userModelProvider;
        this.localizer = this.localizerProvider;
        this.tracker = this.trackingHelperProvider;
        this.httpCache = this.cacheProvider;
        // A method reference with no caching, so every get creates a new CoExUrlUtils. The URL
        // router on the next aliasing line receives this provider.
        this.urlUtilsProvider = CoExUrlUtils::new;
        this.cookieJarProvider = this.contextUserPreferencesProvider;
        this.performanceTimingProvider = this.performanceTimingManagerProvider;
        // A ClientFactory over the configuration, the localizer and the URL utils. It is not
        // wrapped in DoubleCheck, so this component does not cache the router it returns.
        this.urlRouterProvider = new ClientFactory(this.configMonolithProvider, this.localizerProvider, this.urlUtilsProvider, 1);
        this.moeUpdateCallbackProvider = this.trackingHelperProvider;
        this.moeClientProvider = this.moeResourceLoaderProvider;
        this.simStateProvider = this.busHandlerProvider;
        this.featureToggles = this.loginSelectionStoreProvider;
        this.simInfoProvider = this.simInfoSourceProvider;
        // Under the name httpClientProvider, this is the cached client configuration, the same
        // object restClientFactory reads.
        this.httpClientProvider = this.configMonolithProvider;
        // CommunityFactory builds its MoeUpdateManager with a localizer in this place.
        this.eventBusProvider = this.localizerProvider;
        // Points at the cached API manager, so offline repository readers and the localizer loader
        // manager share one instance.
        this.offlineRepositoryProvider = this.apiManagerProvider;
        this.applicationFactory = this.applicationInstanceFactory;
        this.networkUtilsProvider = this.performanceContextFactory;
        this.stateProvider = this.apiClientServiceFactory;
        // A constructor reference with no caching: each get creates a new BiometricHelper.
        this.analyticsProvider = BiometricHelper::new;
        this.networkCallHelper = this.preferencesServiceFactory;
        // The SIM localization binding, exposed under this name as well; it returns the same
        // cached object.
        this.apiErrorMapperProvider = this.simLocalizationProvider;
    }

    /**
     * Builds two REST clients per call: one directly and one inside publicService. The module's
     * result must not be null, or checkNotNullFromProvides throws a NullPointerException.
     */
    public static CoExLogoutManager provideAuthenticationClient(AppComponent component) {
        return Preconditions.checkNotNullFromProvides(component.preferencesServiceModule.providePreferencesService((EncryptedPreferences) component.preferencesStoreProvider.get(), component.restClientFactory(), (UserSessionCache) component.userSessionCacheProvider.get(),
                (Ib2pModelStorage) component.modelStorageProvider.get(), (UserModel) component.userModelProvider.get(), component.publicService(), (Cache) component.cacheProvider.get(), component.application,
                (LoginSelectionStore) component.loginSelectionStoreProvider.get()));
    }

    /**
     * Each call builds a new REST client and a new retrofit config. It combines them with the
     * shared SIM data manager, selection store, model storage and user model. A null from either
     * AppModule call throws at once.
     */
    public static SubscriptionCacheStore provideCustomerClient(AppComponent component) {
        return Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideSubscriptionCache(Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideRetrofitConfig(component.restClientFactory())),
                (SimDataManager) component.simDataManagerProvider.get(), (LoginSelectionStore) component.loginSelectionStoreProvider.get(), (Ib2pModelStorage) component.modelStorageProvider.get(), (UserModel) component.userModelProvider.get()));
    }

    /**
     * Creates a new LocalizerLoader on each call from the cached settings store and resource
     * loader, the same inputs that localizerLoaderFactory holds.
     */
    public static LocalizerLoader createLocalizerLoader(AppComponent component) {
        return new LocalizerLoader((UserTypeStore) component.settingsStoreProvider.get(), (MoeClient) component.moeResourceLoaderProvider.get(),
                component.application);
    }

    /**
     * A new ResourceProvider over the stored application on each call; nothing is cached.
     */
    public static ResourceProvider createResourceProvider(AppComponent component) {
        return new ResourceProvider(component.application);
    }

    /**
     * A new DeviceInfo from DeviceInfoModule on each call. A null result throws a
     * NullPointerException instead of reaching the caller.
     */
    public static DeviceInfo provideDeviceInfo(AppComponent component) {
        return Preconditions.checkNotNullFromProvides(DeviceInfoModule.provideDeviceInfo(component.application));
    }

    /**
     * The backend's repository API that ActivityMembersInjector hands to activities and to the
     * login presenter: a new REST client on every call, as restClientFactory() builds it.
     */
    public static ServiceLocator provideRepositoryApi(AppComponent component) {
        return component.restClientFactory();
    }

    /** A new language resolver for each activity that ActivityMembersInjector injects. */
    public final LanguageResolver createRepositoryComponent() {
        return new LanguageResolver(this.application);
    }

    /** A new download dispatcher for each activity that ActivityMembersInjector injects. */
    public final FileDownloadDispatcher createActivityServices() {
        return new FileDownloadDispatcher(this.application);
    }

    @Override
    public final void injectBlockRule(BlockRule rule) {
        // Rules get the shared localizer, so localized text follows the one component-wide
        // Localizer.
        BlockRuleMembersInjector.injectDependency(rule, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectAnalyticsDialog(AnalyticsDialog dialog) {
        // The dialog gets the one cached tracking helper and the shared localizer. Both are set
        // before the dialog can use them.
        AnalyticsDialogMembersInjector.injectTracker(dialog, (TrackingHelper) this.trackingHelperProvider.get());
        AnalyticsDialogMembersInjector.injectUtils(dialog, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectCounterView(CounterView view) {
        // Each CounterView gets its own new presenter. The repository, selection store and
        // localizer inside it are the shared cached instances, and the presenter is filled before
        // it is attached to the view.
        CounterViewPresenter presenter = new CounterViewPresenter();
        CounterViewMembersInjector.injectMiscRepository(presenter, (MiscRepository) this.customerDataRepositoryProvider.get());
        CounterViewMembersInjector.injectLoginSelectionStore(presenter, (LoginSelectionStore) this.loginSelectionStoreProvider.get());
        CounterViewMembersInjector.injectLocalizer(presenter, (Localizer) this.localizerProvider.get());
        view.presenter = presenter;
    }

    @Override
    public final void injectTorneRioView(TorneRioView view) {
        // Sets five shared instances on the view: the localizer, the tracking helper, the PDF
        // opener, the misc repository (as a SubscriptionModelRepository) and the app config
        // provider (as DensityUtils).
        TorneRioViewMembersInjector.injectSettings(view, (Localizer) this.localizerProvider.get());
        TorneRioViewMembersInjector.injectTracking(view, (TrackingHelper) this.trackingHelperProvider.get());
        TorneRioViewMembersInjector.injectConfigProvider(view, (PdfOpener) this.pdfOpenerProvider.get());
        TorneRioViewMembersInjector.injectSessionManager(view, (SubscriptionModelRepository) this.miscRepositoryProvider.get());
        TorneRioViewMembersInjector.injectAppConfig(view, (DensityUtils) this.box7ClientConfigProvider.get());
    }

    @Override
    public final void injectOnBoardingTabView(OnBoardingTabView view) {
        OnBoardingTabViewMembersInjector.injectStringProvider(view, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectPackagesLayout(PackagesLayout layout) {
        PackagesLayout_MembersInjector.injectLocalizer(layout, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectUnbookCardView(UnbookCardView view) {
        UnbookCardView_MembersInjector.injectPackDataProvider(view, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectDetailScreen(DetailScreen screen) {
        // servicesModule builds a new presenter for every DetailScreen from the shared localizer
        // and selection store. A null presenter throws before it is assigned.
        Localizer localizer = (Localizer) this.localizerProvider.get();
        LoginSelectionStore loginSelectionStore = (LoginSelectionStore) this.loginSelectionStoreProvider.get();
        screen.presenter = Preconditions.checkNotNullFromProvides(this.servicesModule.provideMessageService(localizer, loginSelectionStore));
    }

    @Override
    public final void injectBonusDialogueFragment(BonusDialogueFragment fragment) {
        // The localizer is fetched twice. DoubleCheck returns the same instance both times, so the
        // presenter and the fragment hold one Localizer.
        Localizer localizer = (Localizer) this.localizerProvider.get();
        SubscriptionModelRepository miscRepository = (SubscriptionModelRepository) this.miscRepositoryProvider.get();
        fragment.presenter = Preconditions.checkNotNullFromProvides(this.servicesModule.provideNotificationService(localizer, miscRepository));
        fragment.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectVoucherInputPresenter(VoucherInputPresenter presenter) {
        // Each presenter gets a new ConfigRepository. All other fields are shared cached
        // instances, with the network status provider typed as AccountPreferences and the session
        // cache typed as UserSessionCache.
        presenter.localizer = (Localizer) this.localizerProvider.get();
        presenter.topupsRepository = (TopupsRepository) this.topupsRepositoryProvider.get();
        presenter.configRepository = new ConfigRepository();
        presenter.performanceTracker = (PerformanceTimingManager2) this.performanceTimingManagerProvider.get();
        presenter.trackingHelper = (TrackingHelper) this.trackingHelperProvider.get();
        presenter.permissionUtils = (PermissionChecker) this.permissionCheckerProvider.get();
        presenter.deviceUtils = (AccountPreferences) this.networkStatusProvider.get();
        presenter.userPreferences = (UserPreferences) this.userPreferencesProvider.get();
        presenter.topupCallbackHandler = (UserSessionCache) this.userSessionCacheProvider.get();
    }

    @Override
    public final void injectVoucherInputView(VoucherInputView view) {
        // The view shares the localizer, tracking helper and permission checker with its
        // presenter, since all three come from the same cached providers.
        view.localizer = (Localizer) this.localizerProvider.get();
        view.trackingHelper = (TrackingHelper) this.trackingHelperProvider.get();
        view.permissionUtils = (PermissionChecker) this.permissionCheckerProvider.get();
    }

    @Override
    public final void injectInfoDialog(InfoDialog dialog) {
        // Sets the shared localizer, customer data repository, secondary storage, selection store
        // and user preferences directly on the dialog's fields.
        dialog.localizer = (Localizer) this.localizerProvider.get();
        dialog.miscRepository = (MiscRepository) this.customerDataRepositoryProvider.get();
        dialog.secondaryStorage = (SecondaryStorage) this.secondaryStorageProvider.get();
        dialog.loginSelectionStore = (LoginSelectionStore) this.loginSelectionStoreProvider.get();
        dialog.userPreferences = (UserPreferences) this.userPreferencesProvider.get();
    }

    @Override
    public final void injectInfoSheet(InfoSheet sheet) {
        sheet.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectUserInfoView(UserInfoView view) {
        // The view gets the cached client configuration, the localizer and the user model. Until
        // this call those fields keep their Java defaults.
        view.box7ClientConfig = (Box7ClientConfig) this.configMonolithProvider.get();
        view.localizer = (Localizer) this.localizerProvider.get();
        view.userModel = (UserModel) this.userModelProvider.get();
    }

    @Override
    public final void injectLocalizedCardView(LocalizedCardView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectBelmeLinView(BelmeLinView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
        view.uiUtils = (DensityUtils) this.box7ClientConfigProvider.get();
    }

    /**
     * The base class declares these nine overrides. Each body is empty, so calling any of them
     * changes nothing.
     */
    @Override
    public final void emptyInjectionFirst() {
    }

    @Override
    public final void emptyInjectionSecond() {
    }

    @Override
    public final void emptyInjectionThird() {
    }

    @Override
    public final void emptyInjectionFourth() {
    }

    @Override
    public final void emptyInjectionFifth() {
    }

    @Override
    public final void emptyInjectionSixth() {
    }

    @Override
    public final void emptyInjectionSeventh() {
    }

    @Override
    public final void emptyInjectionEighth() {
    }

    @Override
    public final void emptyInjectionNinth() {
    }

    @Override
    public final void injectOverviewScreen(OverviewScreen screen) {
        // servicesModule builds a new presenter for every OverviewScreen from the shared localizer
        // and selection store. Null throws before assignment.
        Localizer localizer = (Localizer) this.localizerProvider.get();
        LoginSelectionStore loginSelectionStore = (LoginSelectionStore) this.loginSelectionStoreProvider.get();
        screen.presenter = Preconditions.checkNotNullFromProvides(this.servicesModule.provideOfferService(localizer, loginSelectionStore));
    }

    @Override
    public final void injectApplication(DaggerApplication application) {
        // Builds a new DispatchingAndroidInjector, with its full class map, every time it is
        // called and sets it on the application. inject delegates here.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, this.dispatchingAndroidInjector());
    }

    @Override
    public final void injectSessionExpiryHandler(SessionExpiryHandler handler) {
        // loginUrlBuilder runs on each call, so every handler gets a new LowerLoginManager backed
        // by a new REST client. The SIM data manager, by contrast, is the shared one.
        SessionExpiryHandler_MembersInjector.injectSessionManager(handler, (SimDataManager) this.simDataManagerProvider.get());
        SessionExpiryHandler_MembersInjector.injectTokenManager(handler, this.loginUrlBuilder());
    }

    @Override
    public final void injectCurrencyFormatter(CurrencyFormatter formatter) {
        formatter.client = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectLocalizedLabel(LocalizedLabel label) {
        label.localizer = (Localizer) this.localizerProvider.get();
    }

    /**
     * Builds a new REST client on every call. The configuration, remote config, HTTP client,
     * network status, SIM info, cache, preferences, user model and localizer are the shared cached
     * instances. provideRestApiHelper is called again for each client.
     */
    public final RestClientBase restClientFactory() {
        ApiModule module = this.apiModule;
        Box7ClientConfig configMonolith = (Box7ClientConfig) this.configMonolithProvider.get();
        TokenProvider remoteConfig = (TokenProvider) this.remoteConfigProvider.get();
        OkHttpClient client = (OkHttpClient) this.okHttpClientProvider.get();
        // The localizer is read here and again as the last argument. Both reads return the one
        // cached instance.
        Localizer localizer = (Localizer) this.localizerProvider.get();
        // Both the helper and the client pass through checkNotNullFromProvides. A null from either
        // module method throws a NullPointerException, and no client is returned.
        return Preconditions.checkNotNullFromProvides(module.provideBox7RestApiLib(configMonolith, remoteConfig, client,
                Preconditions.checkNotNullFromProvides(this.apiModule.provideRestApiHelper(localizer)), (AccountPreferences) this.networkStatusProvider.get(), (SimInfoProvider) this.simInfoSourceProvider.get(),
                (Cache) this.cacheProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (UserModel) this.userModelProvider.get(), (Localizer) this.localizerProvider.get()));
    }

    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        // Each activity gets two new REST clients, one behind the network repository and one
        // behind the LowerLoginManager. The SIM data manager between them is shared.
        BaseActivity_MembersInjector.injectGuiClient(activity, this.guiClient());
        BaseActivity_MembersInjector.injectSimDataManager(activity, (SimDataManager) this.simDataManagerProvider.get());
        BaseActivity_MembersInjector.injectLoginUrlBuilder(activity, this.loginUrlBuilder());
    }

    public final LoginUrlBuilder publicService() {
        // Each call wraps a new REST client through AppModule.provideHttpClient.
        // provideAuthenticationClient calls this once per authentication client it builds.
        return Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideHttpClient(this.restClientFactory()));
    }

    @Override
    public final void injectSimSwapReceiver(SimSwapReceiver receiver) {
        // The receiver gets the component's single SimStateBus, the same one that the
        // simStateBus25 binding draws on.
        SimSwapReceiverMembersInjector.injectEventBus(receiver, (SimStateBus) this.simStateBusProvider.get());
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjector() {
        // The number is only a sizing hint. The map holds the 57 activity entries plus the four
        // fragment entries below.
        MapBuilder builder = MapBuilder.newMapBuilder(57);
        builder.put(SplashActivity.class, this.splashActivityInjectorProvider);
        builder.put(LoginActivity.class, this.loginActivityInjectorProvider);
        builder.put(HomeScreenPrepaidActivity.class, this.homeScreenPrepaidActivityInjectorProvider);
        builder.put(HomeScreenPostpaidActivity.class, this.homeScreenPostpaidActivityInjectorProvider);
        builder.put(ChangePasswordActivity.class, this.changePasswordActivityInjectorProvider);
        builder.put(PublicInfoAreaActivity.class, this.publicInfoAreaActivityInjectorProvider);
        builder.put(ConsentsNativeActivity.class, this.consentsNativeActivityInjectorProvider);
        builder.put(ConsentsRemoteActivity.class, this.consentsRemoteActivityInjectorProvider);
        builder.put(ChangeAddressActivity.class, this.changeAddressActivityInjectorProvider);
        builder.put(AuthenticationSettingsActivity.class, this.authenticationSettingsActivityInjectorProvider);
        builder.put(PostboxActivity.class, this.postboxActivityInjectorProvider);
        builder.put(ChangeEmailActivity.class, this.changeEmailActivityInjectorProvider);
        builder.put(BarrierActivity.class, this.barrierActivityInjectorProvider);
        builder.put(AnalyticsActivity.class, this.analyticsActivityInjectorProvider);
        builder.put(AlternativePayerActivity.class, this.alternativePayerActivityInjectorProvider);
        builder.put(ImprintActivity.class, this.imprintActivityInjectorProvider);
        builder.put(LicenseActivity.class, this.licenseActivityInjectorProvider);
        builder.put(WebcontainerActivity.class, this.webcontainerActivityInjectorProvider);
        builder.put(OnBoardingActivity.class, this.onBoardingActivityInjectorProvider);
        builder.put(PasswordResetActivity.class, this.passwordResetActivityInjectorProvider);
        builder.put(PackActivity.class, this.packActivityInjectorProvider);
        builder.put(RatingActivity.class, this.ratingActivityInjectorProvider);
        builder.put(AccountActivity.class, this.accountActivityInjectorProvider);
        builder.put(HelpActivity.class, this.helpActivityInjectorProvider);
        builder.put(BottomSheetActivity.class, this.bottomSheetActivityInjectorProvider);
        builder.put(CameraActivity.class, this.cameraActivityInjectorProvider);
        builder.put(AccountOverviewActivity.class, this.accountOverviewActivityInjectorProvider);
        builder.put(TelviRaActivity.class, this.telviRaActivityInjectorProvider);
        builder.put(TopUpActivity.class, this.topUpActivityInjectorProvider);
        builder.put(DirectDebitActivity.class, this.directDebitActivityInjectorProvider);
        builder.put(DirectDebitSettingsActivity.class, this.directDebitSettingsActivityInjectorProvider);
        builder.put(DirectDebitMethodActivity.class, this.directDebitMethodActivityInjectorProvider);
        builder.put(MelmeVanActivity.class, this.melmeVanActivityInjectorProvider);
        builder.put(VallaVioPrepaidActivity.class, this.vallaVioPrepaidActivityInjectorProvider);
        builder.put(VallaVioPostpaidActivity.class, this.vallaVioPostpaidActivityInjectorProvider);
        builder.put(DirectDebitPaymentChoiceActivity.class, this.directDebitPaymentChoiceActivityInjectorProvider);
        builder.put(MyPlanActivity.class, this.myPlanActivityInjectorProvider);
        builder.put(PackPostpaidActivity.class, this.packPostpaidActivityInjectorProvider);
        builder.put(AppLinksForwardActivity.class, this.appLinksForwardActivityInjectorProvider);
        builder.put(VoucherPromotionActivity.class, this.voucherPromotionActivityInjectorProvider);
        builder.put(CommunityActivity.class, this.communityActivityInjectorProvider);
        builder.put(SytaZaActivity.class, this.sytaZaActivityInjectorProvider);
        builder.put(LoginForNoIccidActivity.class, this.loginForNoIccidActivityInjectorProvider);
        builder.put(CommunityAcceptNewTermsConditionsActivity.class, this.communityAcceptNewTermsConditionsActivityInjectorProvider);
        builder.put(MoreActivity.class, this.moreActivityInjectorProvider);
        builder.put(CommunityUnblockDetailActivity.class, this.communityUnblockDetailActivityInjectorProvider);
        builder.put(CommunityMultiLoginTutorialActivity.class, this.communityMultiLoginTutorialActivityInjectorProvider);
        builder.put(MultiLoginActivity.class, this.multiLoginActivityInjectorProvider);
        builder.put(CustomerSimCardActivity.class, this.customerSimCardActivityInjectorProvider);
        builder.put(ZaltaDexActivity.class, this.zaltaDexActivityInjectorProvider);
        builder.put(LogFileActivity.class, this.logFileActivityInjectorProvider);
        builder.put(CoExWebViewActivity.class, this.coExWebViewActivityInjectorProvider);
        builder.put(CoExOnBoardingActivity.class, this.coExOnBoardingActivityInjectorProvider);
        builder.put(ZalvoLixActivity.class, this.zalvoLixActivityInjectorProvider);
        builder.put(CoExStepUpAuthActivity.class, this.coExStepUpAuthActivityInjectorProvider);
        builder.put(CoExCampaignActivity.class, this.coExCampaignActivityInjectorProvider);
        builder.put(CoExOCRTutorialActivity.class, this.coExOCRTutorialActivityInjectorProvider);
        // The login without ICCID's bottom sheet (a fragment, injected by its host's injector map).
        builder.put(LoginWithNoIccidBottomSheet.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance -> new LowerLoginInjector(this));
        // PasswordResetInjector serves both the start and the finish fragment. Each lookup creates
        // a new injector, and the instance passed to the factory is ignored.
        builder.put(PasswordResetStartFragment.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance -> new PasswordResetInjector(this));
        builder.put(app.more.MoreContentFragment.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance -> new MoreContentInjector(this));
        builder.put(PasswordResetFinishFragment.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance -> new PasswordResetInjector(this));
        // The string-keyed map is empty, so injectors are found only by class.
        return DispatchingAndroidInjector_Factory.newInstance(builder.build(), Collections.emptyMap());
    }

    @Override
    public final void injectMoeBottomNavigationBar(MoeBottomNavigationBar bar) {
        // Each bar gets a new NavigationBarHolder. Inside it are the shared navigation state
        // source, the helper's value and the cached event bus, read as a ConfigHolder.
        bar.localizer = (Localizer) this.localizerProvider.get();
        bar.userModel = (UserModel) this.userModelProvider.get();
        bar.presenter = new NavigationBarHolder((CommunityProviderModule) this.navigationStateSourceProvider.get(), NavigationBarHolderHelper.provide(),
                (ConfigHolder) this.appEventBusProvider.get());
    }

    public final NetworkRepository guiClient() {
        // Builds a new REST client and retrofit config on each call. It pairs them with the shared
        // selection store and tracking helper, and a null result throws.
        return Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideNetworkRepository(Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideRetrofitConfig(this.restClientFactory())),
                (LoginSelectionStore) this.loginSelectionStoreProvider.get(), (TrackingHelper) this.trackingHelperProvider.get()));
    }

    @Override
    public final void injectBonusBadgePaymentMethodView(BonusBadgePaymentMethodView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    public final LowerLoginManager loginUrlBuilder() {
        // Builds a new REST client and retrofit config on each call for the LowerLoginManager. Its
        // other five inputs are the shared cached instances, and a null result throws.
        return Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideUsageManager(Preconditions.checkNotNullFromProvides(app.di3.AppModule.provideRetrofitConfig(this.restClientFactory())),
                (LoginSelectionStore) this.loginSelectionStoreProvider.get(), (SimDataManager) this.simDataManagerProvider.get(), (MiscRepository) this.customerDataRepositoryProvider.get(), (Localizer) this.localizerProvider.get(), (SimInfoProvider) this.simInfoSourceProvider.get()));
    }

    @Override
    public final void injectBonusBadgeView(BonusBadgeView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void inject(DaggerApplication instance) {
        // Delegates to injectApplication, so each call installs a newly built activity injector
        // map on the application.
        this.injectApplication(instance);
    }

    @Override
    public final void injectUpcomingBonusView(UpcomingBonusView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectMoeButton(MoeButton button) {
        // Like the other widget injectors here, it sets only the shared localizer. Until this
        // runs, the field holds its Java default.
        button.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectMoeCellCardView(MoeCellCardView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectMoeCheckBoxForm(MoeCheckBoxForm form) {
        form.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectEditConsentItemModelView(EditConsentItemModelView view) {
        EditConsentItemModelViewInjector.injectDateFormatter(view, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectConsentFeatureView(ConsentFeatureView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectB2PDialog(B2PDialog dialog) {
        // The dialog gets the one cached user model shared across the component.
        B2PDialog_MembersInjector.injectUserModel(dialog, (UserModel) this.userModelProvider.get());
    }

    @Override
    public final void injectMoeInputForm(MoeInputForm form) {
        form.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectExpandableAndroidView(ExpandableAndroidView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectMoeRadioButton(MoeRadioButton button) {
        button.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectMoeTextView(MoeTextView view) {
        view.localizer = (Localizer) this.localizerProvider.get();
    }

    @Override
    public final void injectBasePerformanceTracker(BasePerformanceTracker tracker) {
        // Passes the uncached API service factory itself. The tracker obtains the service through
        // it on each get rather than holding one instance.
        PerformanceTrackerMembersInjector.injectApiProvider(tracker, this.performanceApiServiceFactory);
    }

    @Override
    public final void injectMoeImageView(MoeImageView view) {
        MoeImageView_MembersInjector.injectLocalizer(view, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectShowingRule(ShowingRule rule) {
        ShowingRuleInjector.injectLocalizer(rule, (Localizer) this.localizerProvider.get());
        // The rule store provider gives the preference keys holder; the rules read the same two parts as a RuleContext.
        PreferenceKeys store = (PreferenceKeys) this.ruleStateStoreProvider.get();
        // Each rule gets its own new RuleContext. The settings and analytics parts inside it come
        // from the single cached store, so all rules read the same two objects.
        ShowingRuleInjector.injectRuleStateStore(rule, new RuleContext(store.settings, store.analytics));
    }

    @Override
    public final void injectCoExBottomNavigationBar(CoExBottomNavigationBar bar) {
        bar.localizer = (Localizer) this.localizerProvider.get();
        // Each bar gets a new presenter built from the helper's value, the cached configuration,
        // the user preferences and the tracking helper. The dispatcher provider is the shared one.
        bar.presenter = new CoExNavigationPresenter(NavigationBarHolderHelper.provide(), (Box7ClientConfig) this.configMonolithProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (TrackingHelper) this.trackingHelperProvider.get());
        bar.dispatcherProvider = (DispatcherProvider) this.dispatchersProvider.get();
    }

    @Override
    public final void injectDetailConsentsModel(DetailConsentsModel model) {
        // Consent models receive only the shared localizer. The detail model and the edit model
        // below set it the same way.
        DetailConsentsModel_MembersInjector.injectLocalizer(model, (Localizer) this.localizerProvider.get());
    }

    @Override
    public final void injectEditConsentsModel(EditConsentsModel model) {
        EditConsentsModel_MembersInjector.injectLocalizer(model, (Localizer) this.localizerProvider.get());
    }
}
