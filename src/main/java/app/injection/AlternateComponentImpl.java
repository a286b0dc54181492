/*
 * Assembles the app's shared object graph. The constructor turns the module objects and the
 * Application into a web of provider fields, each built from fields assigned before it. The inject
 * methods then read those fields to fill activities, views, dialogs, fragments, rules and the
 * application. Providers wrapped with DoubleCheck hand out one instance for the component's
 * lifetime, SingleCheck ones also cache but without locking, and bare factory fields add no
 * caching here. Activities are reached through dispatchingAndroidInjector, which maps 57 activity
 * classes to SwitchingProvider and SwitchingProvider2 fields. Helpers such as apiClient,
 * apiServices, networkRepository and lowerLoginManager rebuild their result on every call from the
 * cached providers.
 */
package app.injection;

import android.app.Application;

import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import api.ApiClient;
import apiservices.ApiServices;
import app.token.TokenProvider;
import binding.BindingProvider;
import bottombar.BottomBarView;
import caching.CacheHolder;
import chat.ChatLogger;
import chat.ChatLoggerHolder;
import logout.CoExLogoutManager;
import app.coex.navigation.CoExNavigationPresenter;
import coexsession.CoExSessionFactory;
import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import content.ContentHolder;
import dispatchers.DispatcherProvider;
import app.labels.LocalizedLabel;
import derivation.DerivedProvider;
import dialog.InfoDialog;
import environment.ServerConfiguration;
import errors.ErrorHandler;
import factories.EightSourceFactory;
import factories.FiveSourceFactory;
import factories.PairSourceFactory;
import factories.SevenSourceFactory;
import factories.SingleSourceFactory;
import fragments.BaseDialogFragment;
import fragments.BaseFragment;
import http.HttpConverterFactory;
import http.HttpEventListenerFactory;
import app.network.di.OkHttpClientFactory;
import localization.LocalizationLoader;
import localization.LocalizationLoaderFactory;
import localization.Localizer;
import login.LoginManager;
import app.lowerlogin.LowerLoginManager;
import dagger.internal.MapBuilder;
import java.util.Collections;
import messages.MessageDialog;
import models.ModelHolder;
import modules.ApiClientFactory;
import modules.ApiClientModule;
import app.di3.ApiModule;
import modules.ApiModuleFactory;
import modules.ApiServiceFactory;
import modules.BuildInfoFactory;
import modules.CameraHelperFactory;
import modules.CoExLogoutManagerFactory;
import modules.ConnectivityCheckerFactory;
import modules.ErrorHandlerFactory;
import modules.ImageLoaderFactory;
import modules.InputValidatorFactory;
import modules.LinkHandlerFactory;
import modules.LocalizationModule;
import modules.LocalizationModuleFactory;
import modules.MultiDependencyFactory;
import modules.NotificationHelperFactory;
import app.di3.PreferencesServiceModule;
import modules.QuadDependencyFactory;
import app.di3.ServicesModule;
import modules.SimStateBusFactory;
import modules.SingleDependencyFactory;
import modules.TimeSourceFactory;
import modules.TripleDependencyFactory;
import modules.ValueFormatterFactory;
import navigation.NavigationBarPresenter;
import network.NetworkRepository;
import overview.OverviewItemView;
import payment.PaymentFormView;
import payment.PaymentView;
import preferences.AppPreferences;
import preferences.DevicePreferences;
import preferences.PreferenceStorage;
import repository.MiscRepository;
import repository.SubscriptionModelRepository;
import repository.TopupsRepository;
import rules.RuleContext;
import app.di3.ProviderHolder;
import simstate.SimStateBus;
import storage.Ib2pModelStorage;
import subscription.SubscriptionCache;
import tariff.TariffView;
import tracking.AnalyticsSettings;
import app.analytics.AnalyticsTracker;
import util.BuildInfo;
import util.ConnectivityChecker;
import util.DeviceInfo;
import util.LinkHandler;
import util.NotificationHelper;
import util.ValueFormatter;
import util.ViewHelper;
import widget.WidgetView;

import de.symetix.mappecc.client.android.common.base.MelmeVanActivity;
import de.symetix.mappecc.client.android.common.base.HomeMenuProvider;
import de.symetix.mappecc.client.android.common.base.LoginAwareActivity;
import de.symetix.mappecc.client.android.common.base.LoginAwareActivity_MembersInjector;
import de.symetix.mappecc.client.android.common.base.SessionExpiryHandler;
import de.symetix.mappecc.client.android.common.broadcastreceiver.SimSwapReceiver;
import de.symetix.mappecc.client.android.common.broadcastreceiver.SimSwapReceiver_MembersInjector;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgePaymentMethodView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.UpcomingBonusView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.consent.ConsentFeatureView;
import de.symetix.mappecc.client.android.common.component.consent.EditConsentItemModelView;
import de.symetix.mappecc.client.android.common.component.consent.EditConsentItemModelView_MembersInjector;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog_MembersInjector;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.radiobutton.MoeRadioButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.logfiles.LogFileActivity;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceReporter_MembersInjector;
import de.symetix.mappecc.client.android.common.network.moe.MoeClient;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView_MembersInjector;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule_MembersInjector;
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
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BlockRule_MembersInjector;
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
import de.symetix.mappecc.client.android.feature.help.analytics.dialog.AnalyticsDialog_MembersInjector;
import de.symetix.mappecc.client.android.feature.help.imprint.ImprintActivity;
import de.symetix.mappecc.client.android.feature.help.license.LicenseActivity;
import de.symetix.mappecc.client.android.feature.help.postbox.PostboxActivity;
import de.symetix.mappecc.client.android.feature.help.webcontent.WebcontainerActivity;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterPresenter;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterPresenter_MembersInjector;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterView;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioView;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioView_MembersInjector;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import de.symetix.mappecc.client.android.feature.homescreen.view.prepaid.HomeScreenPrepaidActivity;
import de.symetix.mappecc.client.android.feature.login.LoginActivity;
import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;
import de.symetix.mappecc.client.android.feature.more.MoreActivity;
import de.symetix.mappecc.client.android.feature.myplan.MyPlanActivity;
import de.symetix.mappecc.client.android.feature.onboarding.OnBoardingActivity;
import de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingTabView;
import de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingTabView_MembersInjector;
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
 * Concrete AlternateComponent. It overrides the inject methods and adds helper methods that later
 * calls use to rebuild clients and repositories. All state is in the public fields below, and all
 * of them are assigned in the constructor.
 */
public final class AlternateComponentImpl extends AlternateComponent {
  public final AlternateComponentImpl self = this;

  /**
   * Holds the ApiModule argument under this name. It is kept as a field, unlike most constructor
   * modules, because apiClient() calls provideApiClient and provideErrorLocalizer on it after
   * construction.
   */
  public final ApiModule appModule;

  /**
   * Holds the ServicesModule argument despite the field name. The bottom-bar, message and widget
   * presenters are requested from it each time one of those targets is injected.
   */
  public final ServicesModule networkModule;

  /**
   * Holds the PreferencesServiceModule argument. Only provideCoExLogoutManager reads it after
   * construction; the constructor also hands the same module to coExLogoutManagerFactory.
   */
  public final PreferencesServiceModule componentModule;

  /**
   * Passed as a plain object by createLocalizationLoader, createDeviceInfo and
   * provideCoExLogoutManager. The factories built in the constructor reach the same object through
   * applicationInstanceFactory instead.
   */
  public final Application application;

  /**
   * One of 30 SwitchingProvider fields. Each is created with this component and an int from 0 to
   * 29 that no other SwitchingProvider field uses, and dispatchingAndroidInjector keys each one by
   * an activity class.
   */
  public SwitchingProvider splashActivityProvider;

  public SwitchingProvider loginActivityProvider;

  /**
   * One of 27 SwitchingProvider2 fields, whose ids 0 to 26 are each used once. Ids repeat across
   * the two classes, so a provider is identified by class and id together. For example,
   * splashActivityProvider is SwitchingProvider 10 while
   * communityMultiLoginTutorialActivityProvider is SwitchingProvider2 10.
   */
  public SwitchingProvider2 homeScreenPrepaidActivityProvider;

  public SwitchingProvider2 homeScreenPostpaidActivityProvider;

  public SwitchingProvider2 changePasswordActivityProvider;

  public SwitchingProvider2 publicInfoAreaActivityProvider;

  public SwitchingProvider2 consentsNativeActivityProvider;

  public SwitchingProvider2 consentsRemoteActivityProvider;

  public SwitchingProvider2 changeAddressActivityProvider;

  public SwitchingProvider changeEmailActivityProvider;

  public SwitchingProvider barrierActivityProvider;

  public SwitchingProvider analyticsActivityProvider;

  public SwitchingProvider alternativePayerActivityProvider;

  public SwitchingProvider imprintActivityProvider;

  public SwitchingProvider licenseActivityProvider;

  public SwitchingProvider webcontainerActivityProvider;

  public SwitchingProvider onBoardingActivityProvider;

  public SwitchingProvider passwordResetActivityProvider;

  public SwitchingProvider packActivityProvider;

  public SwitchingProvider ratingActivityProvider;

  public SwitchingProvider accountActivityProvider;

  public SwitchingProvider helpActivityProvider;

  public SwitchingProvider bottomSheetActivityProvider;

  public SwitchingProvider cameraActivityProvider;

  public SwitchingProvider accountOverviewActivityProvider;

  public SwitchingProvider telviRaActivityProvider;

  public SwitchingProvider topUpActivityProvider;

  public SwitchingProvider directDebitActivityProvider;

  public SwitchingProvider directDebitSettingsActivityProvider;

  public SwitchingProvider directDebitMethodActivityProvider;

  public SwitchingProvider melmeVanActivityProvider;

  public SwitchingProvider vallaVioPrepaidActivityProvider;

  public SwitchingProvider vallaVioPostpaidActivityProvider;

  public SwitchingProvider directDebitPaymentChoiceActivityProvider;

  public SwitchingProvider myPlanActivityProvider;

  public SwitchingProvider packPostpaidActivityProvider;

  public SwitchingProvider appLinksForwardActivityProvider;

  public SwitchingProvider2 voucherPromotionActivityProvider;

  public SwitchingProvider2 authenticationSettingsActivityProvider;

  public SwitchingProvider2 postboxActivityProvider;

  public SwitchingProvider2 communityActivityProvider;

  public SwitchingProvider2 sytaZaActivityProvider;

  public SwitchingProvider2 loginForNoIccidActivityProvider;

  public SwitchingProvider2 communityAcceptNewTermsConditionsActivityProvider;

  public SwitchingProvider2 moreActivityProvider;

  public SwitchingProvider2 communityUnblockDetailActivityProvider;

  public SwitchingProvider2 communityMultiLoginTutorialActivityProvider;

  public SwitchingProvider2 multiLoginActivityProvider;

  public SwitchingProvider2 customerSimCardActivityProvider;

  public SwitchingProvider2 zaltaDexActivityProvider;

  public SwitchingProvider2 logFileActivityProvider;

  public SwitchingProvider2 coExWebViewActivityProvider;

  public SwitchingProvider2 coExOnBoardingActivityProvider;

  public SwitchingProvider2 zalvoLixActivityProvider;

  public SwitchingProvider2 coExStepUpAuthActivityProvider;

  public SwitchingProvider2 coExCampaignActivityProvider;

  public SwitchingProvider2 coExOCRTutorialActivityProvider;

  /**
   * DoubleCheck wrapper, so every receiver filled by injectSimSwapReceiver gets the same bus
   * object. simStateObserverProvider is also derived from this same provider.
   */
  public BindingProvider simStateBusProvider;

  /**
   * This and the next two fields feed serverConfigurationProvider. The ids passed for first,
   * second and third are 0, 2 and 1, so the ordinal in each name does not follow its id.
   */
  public BindingProvider firstServerSettingProvider;

  public BindingProvider secondServerSettingProvider;

  public BindingProvider thirdServerSettingProvider;

  /**
   * Wraps the constructor's Application so factories can take it like any other provider; get()
   * returns that same object each time.
   */
  public Factory applicationInstanceFactory;

  /**
   * Shared build information. Storage, the API client, localization updates and BaseFragment all
   * read this one DoubleCheck instance.
   */
  public BindingProvider buildInfoProvider;

  public BindingProvider databaseProvider;

  public BindingProvider databaseAccessProvider;

  public BindingProvider preferenceStorageProvider;

  public BindingProvider analyticsSettingsProvider;

  public BindingProvider serverConfigurationProvider;

  /**
   * Built from ConfigHolder.INSTANCE rather than from any field, so it does not depend on
   * constructor order.
   */
  public BindingProvider tokenProvider;

  public BindingProvider cacheProvider;

  public BindingProvider loggerProvider;

  public BindingProvider urlEndpointProvider;

  public BindingProvider onlineInterceptorProvider;

  public BindingProvider offlineInterceptorProvider;

  public BindingProvider httpEventListenerProvider;

  public BindingProvider cacheDirectoryProvider;

  public BindingProvider cookieJarProvider;

  /**
   * Cached HTTP client assembled from six other providers. retrofitProvider and the API client
   * inputs both take this same provider.
   */
  public BindingProvider okHttpClientProvider;

  public BindingProvider localizationSourceProvider;

  public BindingProvider localizationDefaultsProvider;

  /**
   * The most widely read provider here. Most inject methods set a localizer from it, and because
   * it is DoubleCheck-wrapped, every target shares one Localizer instance.
   */
  public BindingProvider localizerProvider;

  /**
   * Not wrapped in DoubleCheck or SingleCheck, so this field adds no caching. It fills
   * apiClientFactory's error-localizer slot, the same slot where apiClient() passes
   * provideErrorLocalizer's result.
   */
  public ApiServiceFactory errorLocalizerFactory;

  public BindingProvider connectivityCheckerProvider;

  public BindingProvider userModelProvider;

  /**
   * Built from apiModule plus the same ten inputs, in the same order, that apiClient() passes to
   * provideApiClient. Every ApiServiceFactory on the client side, loginApiFactory,
   * apiServicesFactory and moeDataRepositoryProvider take this unwrapped factory as a source.
   */
  public ApiClientFactory apiClientFactory;

  /**
   * Kept as a factory rather than an instance: injectPerformanceReporter hands this field itself
   * to its target, and performanceRepositoryProvider also wraps it.
   */
  public ApiServiceFactory performanceServiceFactory;

  public BindingProvider valueFormatterProvider;

  public BindingProvider errorHandlerProvider;

  public ApiServiceFactory customerServiceFactory;

  public BindingProvider dispatcherProvider;

  public BindingProvider subscriptionModelRepositoryProvider;

  public BindingProvider appPreferencesProvider;

  public BindingProvider analyticsClientProvider;

  public BindingProvider analyticsTrackerProvider;

  public BindingProvider chatLoggerProvider;

  public BindingProvider linkHandlerProvider;

  public BindingProvider notificationHelperProvider;

  /**
   * Unwrapped factory read by both loginManagerProvider and the local sessionFactory in the
   * constructor.
   */
  public SingleSourceFactory loginApiFactory;

  public BindingProvider sessionStateProvider;

  public BindingProvider loginManagerProvider;

  public ApiServiceFactory accountServiceFactory;

  public BindingProvider miscRepositoryProvider;

  public ApiServiceFactory topUpServiceFactory;

  public BindingProvider topupsRepositoryProvider;

  /**
   * Shared unwrapped by performanceTimingManagerProvider and performanceRepositoryProvider. Its
   * input is the Application provider.
   */
  public SingleDependencyFactory performanceSettingsFactory;

  public BindingProvider performanceTimingManagerProvider;

  public BindingProvider homeMenuProviderProvider;

  public BindingProvider ruleContextProvider;

  public BindingProvider moeDataRepositoryProvider;

  public BindingProvider ib2pConfigurationProvider;

  public BindingProvider ib2pClientProvider;

  /**
   * Cached model storage. The logout manager, the subscription cache, several repositories,
   * ib2pSettingsProvider and ib2pTrackingProvider all read it.
   */
  public BindingProvider ib2pModelStorageProvider;

  public BindingProvider linkTrackingProvider;

  public BindingProvider moeClientProvider;

  public BindingProvider simStateObserverProvider;

  public BindingProvider devicePreferencesProvider;

  public BindingProvider applicationInfoProvider;

  public BindingProvider timeSourceProvider;

  public BindingProvider accountRepositoryProvider;

  public BindingProvider customerRepositoryProvider;

  public ApiServiceFactory packServiceFactory;

  public BindingProvider packRepositoryProvider;

  public BindingProvider invoiceRepositoryProvider;

  public BindingProvider converterFactoryProvider;

  public BindingProvider retrofitProvider;

  public BindingProvider remoteConfigApiProvider;

  public BindingProvider remoteConfigRepositoryProvider;

  public BindingProvider homeApiProvider;

  public BindingProvider memoryCacheProvider;

  public BindingProvider cacheDataSourceProvider;

  public BindingProvider cacheMapperProvider;

  public BindingProvider cachedDataRepositoryProvider;

  public BindingProvider cacheInvalidatorProvider;

  public BindingProvider sessionRepositoryProvider;

  public BindingProvider homeRepositoryProvider;

  public BindingProvider ib2pSettingsProvider;

  public BindingProvider settingsRepositoryProvider;

  public BindingProvider onboardingApiProvider;

  public BindingProvider modelHolderProvider;

  public BindingProvider onboardingRepositoryProvider;

  public BindingProvider ib2pTrackingProvider;

  public BindingProvider paymentRepositoryProvider;

  public BindingProvider voucherRepositoryProvider;

  public BindingProvider contentApiProvider;

  public BindingProvider contentHolderProvider;

  public BindingProvider contentRepositoryProvider;

  public BindingProvider performanceRepositoryProvider;

  public BindingProvider localizedTextsProvider;

  public BindingProvider addressRepositoryProvider;

  public BindingProvider inputValidatorProvider;

  public BindingProvider directDebitRepositoryProvider;

  public ApiServiceFactory consentServiceFactory;

  public BindingProvider consentRepositoryProvider;

  /**
   * Takes the same three inputs, in the same order, as createLocalizationLoader, and is handed on
   * to localizationUpdaterProvider.
   */
  public LocalizationLoaderFactory localizationLoaderFactory;

  public BindingProvider localizationUpdaterProvider;

  public BindingProvider errorMessagesProvider;

  public BindingProvider communityRepositoryProvider;

  public BindingProvider multiLoginRepositoryProvider;

  public BindingProvider appRatingProvider;

  public BindingProvider drataNoRepositoryProvider;

  public BindingProvider imageLoaderProvider;

  public BindingProvider customerDataRepositoryProvider;

  public BindingProvider contractRepositoryProvider;

  public BindingProvider postboxRepositoryProvider;

  public BindingProvider simCardRepositoryProvider;

  public BindingProvider topUpHistoryRepositoryProvider;

  public BindingProvider barrierRepositoryProvider;

  public BindingProvider helpTextsProvider;

  public BindingProvider alternativePayerRepositoryProvider;

  public BindingProvider coExTextsProvider;

  public BindingProvider coExErrorTextsProvider;

  public BindingProvider topUpTrackingProvider;

  public BindingProvider consentSettingsRepositoryProvider;

  public BindingProvider cameraHelperProvider;

  public BindingProvider voucherTopUpRepositoryProvider;

  public BindingProvider ratingRepositoryProvider;

  public ApiServiceFactory coExServiceFactory;

  public ApiServiceFactory coExAuthServiceFactory;

  public BindingProvider coExSessionProvider;

  public BindingProvider coExRepositoryProvider;

  public BindingProvider profileRepositoryProvider;

  public BindingProvider ib2pServiceProvider;

  public BindingProvider ib2pRepositoryProvider;

  /**
   * Unwrapped factory over apiClientFactory. coExLogoutManagerFactory takes it in the slot where
   * provideCoExLogoutManager passes apiServices().
   */
  public SingleSourceFactory apiServicesFactory;

  /**
   * Receives the same module and the same ten inputs as provideCoExLogoutManager, position for
   * position. Providers stand where that method passes their values, and apiClientFactory and
   * apiServicesFactory stand where it calls apiClient() and apiServices().
   */
  public CoExLogoutManagerFactory coExLogoutManagerFactory;

  /**
   * Only apiModule, servicesModule, preferencesServiceModule and application are stored.
   * localizationModule, trackingModule, storageModule, repositoryModule and ib2pModule are
   * reachable afterwards only through the factories built here. With a null application,
   * InstanceFactory.create throws NullPointerException partway through, and the constructor does
   * not complete.
   */
  public AlternateComponentImpl(ApiModule apiModule, LocalizationModule localizationModule, TrackingModule trackingModule,
      StorageModule storageModule, RepositoryModule repositoryModule, Ib2pModule ib2pModule,
      ServicesModule servicesModule, PreferencesServiceModule preferencesServiceModule, Application application) {
    this.appModule = apiModule;
    this.networkModule = servicesModule;
    this.componentModule = preferencesServiceModule;
    this.application = application;
    // Activity providers come first. They take only this component and an id, so unlike the
    // providers further down they read no field assigned in this constructor.
    this.splashActivityProvider = new SwitchingProvider(this, 10);
    this.loginActivityProvider = new SwitchingProvider(this, 21);
    this.homeScreenPrepaidActivityProvider = new SwitchingProvider2(this, 2);
    this.homeScreenPostpaidActivityProvider = new SwitchingProvider2(this, 13);
    this.changePasswordActivityProvider = new SwitchingProvider2(this, 22);
    this.publicInfoAreaActivityProvider = new SwitchingProvider2(this, 23);
    this.consentsNativeActivityProvider = new SwitchingProvider2(this, 24);
    this.consentsRemoteActivityProvider = new SwitchingProvider2(this, 25);
    this.changeAddressActivityProvider = new SwitchingProvider2(this, 26);
    // SwitchingProvider ids restart here. changeEmail through appLinksForward cover 0 to 29,
    // except 10 and 21, which splash and login already hold. A duplicated id would give two
    // activity classes identical provider arguments.
    this.changeEmailActivityProvider = new SwitchingProvider(this, 0);
    this.barrierActivityProvider = new SwitchingProvider(this, 1);
    this.analyticsActivityProvider = new SwitchingProvider(this, 2);
    this.alternativePayerActivityProvider = new SwitchingProvider(this, 3);
    this.imprintActivityProvider = new SwitchingProvider(this, 4);
    this.licenseActivityProvider = new SwitchingProvider(this, 5);
    this.webcontainerActivityProvider = new SwitchingProvider(this, 6);
    this.onBoardingActivityProvider = new SwitchingProvider(this, 7);
    this.passwordResetActivityProvider = new SwitchingProvider(this, 8);
    this.packActivityProvider = new SwitchingProvider(this, 9);
    this.ratingActivityProvider = new SwitchingProvider(this, 11);
    this.accountActivityProvider = new SwitchingProvider(this, 12);
    this.helpActivityProvider = new SwitchingProvider(this, 13);
    this.bottomSheetActivityProvider = new SwitchingProvider(this, 14);
    this.cameraActivityProvider = new SwitchingProvider(this, 15);
    this.accountOverviewActivityProvider = new SwitchingProvider(this, 16);
    this.telviRaActivityProvider = new SwitchingProvider(this, 17);
    this.topUpActivityProvider = new SwitchingProvider(this, 18);
    this.directDebitActivityProvider = new SwitchingProvider(this, 19);
    this.directDebitSettingsActivityProvider = new SwitchingProvider(this, 20);
    this.directDebitMethodActivityProvider = new SwitchingProvider(this, 22);
    this.melmeVanActivityProvider = new SwitchingProvider(this, 23);
    this.vallaVioPrepaidActivityProvider = new SwitchingProvider(this, 24);
    this.vallaVioPostpaidActivityProvider = new SwitchingProvider(this, 25);
    this.directDebitPaymentChoiceActivityProvider = new SwitchingProvider(this, 26);
    this.myPlanActivityProvider = new SwitchingProvider(this, 27);
    this.packPostpaidActivityProvider = new SwitchingProvider(this, 28);
    this.appLinksForwardActivityProvider = new SwitchingProvider(this, 29);
    // SwitchingProvider2 ids 0 to 26 are completed here, apart from 2, 13 and 22 to 26, which the
    // home screens and the five activities assigned above already hold.
    this.voucherPromotionActivityProvider = new SwitchingProvider2(this, 0);
    this.authenticationSettingsActivityProvider = new SwitchingProvider2(this, 1);
    this.postboxActivityProvider = new SwitchingProvider2(this, 3);
    this.communityActivityProvider = new SwitchingProvider2(this, 4);
    this.sytaZaActivityProvider = new SwitchingProvider2(this, 5);
    this.loginForNoIccidActivityProvider = new SwitchingProvider2(this, 6);
    this.communityAcceptNewTermsConditionsActivityProvider = new SwitchingProvider2(this, 7);
    this.moreActivityProvider = new SwitchingProvider2(this, 8);
    this.communityUnblockDetailActivityProvider = new SwitchingProvider2(this, 9);
    this.communityMultiLoginTutorialActivityProvider = new SwitchingProvider2(this, 10);
    this.multiLoginActivityProvider = new SwitchingProvider2(this, 11);
    this.customerSimCardActivityProvider = new SwitchingProvider2(this, 12);
    this.zaltaDexActivityProvider = new SwitchingProvider2(this, 14);
    this.logFileActivityProvider = new SwitchingProvider2(this, 15);
    this.coExWebViewActivityProvider = new SwitchingProvider2(this, 16);
    this.coExOnBoardingActivityProvider = new SwitchingProvider2(this, 17);
    this.zalvoLixActivityProvider = new SwitchingProvider2(this, 18);
    this.coExStepUpAuthActivityProvider = new SwitchingProvider2(this, 19);
    this.coExCampaignActivityProvider = new SwitchingProvider2(this, 20);
    this.coExOCRTutorialActivityProvider = new SwitchingProvider2(this, 21);
    // From here on, each provider is built from fields assigned above it, so the statement order
    // is a dependency order. Moving a line above one of its inputs would pass that field's null
    // default, not a provider.
    this.simStateBusProvider = DoubleCheck.provider(SimStateBusFactory.INSTANCE);
    this.firstServerSettingProvider = DoubleCheck.provider(new ApiModuleFactory(apiModule, 0));
    this.secondServerSettingProvider = DoubleCheck.provider(new ApiModuleFactory(apiModule, 2));
    this.thirdServerSettingProvider = DoubleCheck.provider(new ApiModuleFactory(apiModule, 1));
    // InstanceFactory.create rejects a null application, so a missing Application fails here,
    // before any later provider is built.
    this.applicationInstanceFactory = InstanceFactory.create(application);
    this.buildInfoProvider = DoubleCheck.provider(BuildInfoFactory.INSTANCE);
    // Two StorageModuleFactory objects on the same module, told apart by the final int. The second
    // takes databaseProvider as its input, so databaseProvider must be assigned first.
    this.databaseProvider = DoubleCheck.provider(new StorageModuleFactory(storageModule, applicationInstanceFactory, buildInfoProvider, 0));
    this.databaseAccessProvider = DoubleCheck.provider(new StorageModuleFactory(storageModule, databaseProvider, buildInfoProvider, 1));
    // preferenceStorageProvider is derived from databaseAccessProvider. analyticsSettingsProvider,
    // appPreferencesProvider and devicePreferencesProvider are in turn derived from
    // preferenceStorageProvider, so the whole preference chain rests on the storage module.
    this.preferenceStorageProvider = DerivedProvider.derive(databaseAccessProvider, 20);
    this.analyticsSettingsProvider = DerivedProvider.derive(preferenceStorageProvider, 21);
    // Combines the three server settings with analyticsSettingsProvider, which is why the
    // analytics chain above has to be set up before this line.
    this.serverConfigurationProvider = DoubleCheck.provider(new FourArgumentModuleFactory(apiModule, firstServerSettingProvider,
        secondServerSettingProvider, thirdServerSettingProvider, analyticsSettingsProvider, 1));
    this.tokenProvider = DoubleCheck.provider(new SingleDependencyFactory(ConfigHolder.INSTANCE, 16));
    this.cacheProvider = DoubleCheck.provider(new SingleSourceFactory(applicationInstanceFactory, 10));
    // SingleCheck caches the logger after the first get, but under concurrent first calls it may
    // run the factory more than once. The DoubleCheck fields lock to avoid that.
    this.loggerProvider = SingleCheck.provider(HttpLoggerFactory.INSTANCE);
    // Derived from serverConfigurationProvider. Both interceptors, and the remote config,
    // onboarding, home and content providers, take this endpoint provider.
    this.urlEndpointProvider = DerivedProvider.derive(serverConfigurationProvider, 9);
    this.onlineInterceptorProvider = DoubleCheck.provider(new SingleDependencyFactory(urlEndpointProvider, 15));
    // The offline interceptor needs both the endpoint and the HTTP cache, so cacheProvider must
    // already be set.
    this.offlineInterceptorProvider = DoubleCheck.provider(new PairSourceFactory(urlEndpointProvider, cacheProvider, 13));
    this.httpEventListenerProvider = DoubleCheck.provider(HttpEventListenerFactory.INSTANCE);
    this.cacheDirectoryProvider = DoubleCheck.provider(new SingleSourceFactory(applicationInstanceFactory, 11));
    this.cookieJarProvider = DoubleCheck.provider(new PairSourceFactory(cacheDirectoryProvider, analyticsSettingsProvider, 15));
    // Gathers cache, logger, both interceptors, event listener and cookie jar. All six fields are
    // assigned in the lines above.
    this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(cacheProvider, loggerProvider, onlineInterceptorProvider,
        offlineInterceptorProvider, httpEventListenerProvider, cookieJarProvider));
    // The inner SingleDependencyFactory is built inline and not stored, so no other field can
    // reach it except through localizationSourceProvider.
    this.localizationSourceProvider = DoubleCheck.provider(new LocalizationModuleFactory(localizationModule,
        new SingleDependencyFactory(applicationInstanceFactory, 7), 0));
    this.localizationDefaultsProvider = DoubleCheck.provider(new LocalizationModuleFactory(localizationModule, applicationInstanceFactory, 1));
    // The Localizer is built from the Application, the localization source and the defaults, so
    // the two LocalizationModuleFactory providers must come first.
    this.localizerProvider = DoubleCheck.provider(new TripleDependencyFactory(applicationInstanceFactory, localizationSourceProvider,
        localizationDefaultsProvider, 0));
    this.errorLocalizerFactory = new ApiServiceFactory(apiModule, localizerProvider, 0);
    this.connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerFactory.INSTANCE);
    this.userModelProvider = DoubleCheck.provider(UserModelFactory.INSTANCE);
    // Requires errorLocalizerFactory, connectivityCheckerProvider and userModelProvider, all set
    // in the three statements before it. Each later client-side factory depends on this line.
    this.apiClientFactory = new ApiClientFactory(apiModule, serverConfigurationProvider, tokenProvider, okHttpClientProvider,
        errorLocalizerFactory, buildInfoProvider, connectivityCheckerProvider, cacheProvider, analyticsSettingsProvider,
        userModelProvider, localizerProvider);
    // ApiServiceFactory objects over apiClientFactory differ only in their final int. Those reused
    // are kept in fields; the others are built inline at their single use. For example,
    // customerServiceFactory (17) feeds six repositories: subscriptionModel, customer, payment,
    // customerData, contract and profile.
    this.performanceServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 13);
    this.valueFormatterProvider = DoubleCheck.provider(ValueFormatterFactory.INSTANCE);
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.INSTANCE);
    this.customerServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 17);
    this.dispatcherProvider = DoubleCheck.provider(DispatcherProviderFactory.INSTANCE);
    // Five inputs plus the repository module and id 2. The same errorHandler, dispatcher,
    // localizer and userModel providers recur across many repositories below.
    this.subscriptionModelRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule,
        errorHandlerProvider, customerServiceFactory, dispatcherProvider, localizerProvider, userModelProvider, 2));
    this.appPreferencesProvider = DerivedProvider.derive(preferenceStorageProvider, 18);
    this.analyticsClientProvider = DoubleCheck.provider(new SingleSourceFactory(applicationInstanceFactory, 22));
    this.analyticsTrackerProvider = DoubleCheck.provider(new PairSourceFactory(analyticsSettingsProvider, analyticsClientProvider, 8));
    this.chatLoggerProvider = DoubleCheck.provider(ChatLoggerHolder.INSTANCE);
    this.linkHandlerProvider = DoubleCheck.provider(LinkHandlerFactory.INSTANCE);
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperFactory.INSTANCE);
    this.loginApiFactory = new SingleSourceFactory(apiClientFactory, 24);
    this.sessionStateProvider = DoubleCheck.provider(new PairSourceFactory(preferenceStorageProvider, localizerProvider, 7));
    // The login manager draws on seven providers, including sessionStateProvider from the line
    // before, so that line must stay above this one.
    this.loginManagerProvider = DoubleCheck.provider(new SevenSourceFactory(loginApiFactory, errorHandlerProvider, cacheProvider,
        appPreferencesProvider, analyticsSettingsProvider, sessionStateProvider, connectivityCheckerProvider, 1));
    this.accountServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 10);
    // TwoDependencyRepositoryFactory on repositoryModule is used for several repositories, each
    // with its own final int. Here it is account service plus connectivity with id 3.
    this.miscRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, accountServiceFactory,
        connectivityCheckerProvider, 3));
    this.topUpServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 19);
    this.topupsRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, topUpServiceFactory,
        userModelProvider, 5));
    this.performanceSettingsFactory = new SingleDependencyFactory(applicationInstanceFactory, 8);
    this.performanceTimingManagerProvider = DoubleCheck.provider(new TrackingModuleFactory(trackingModule, performanceSettingsFactory, 1));
    this.homeMenuProviderProvider = DoubleCheck.provider(new PairSourceFactory(userModelProvider, localizerProvider, 5));
    this.ruleContextProvider = DoubleCheck.provider(new PairSourceFactory(preferenceStorageProvider, localizerProvider, 6));
    // Mixes apiModule, the client factory, preference storage, a second inline factory over
    // preference storage, error handling and cache. The inline factory is not shared with any
    // other provider.
    this.moeDataRepositoryProvider = DoubleCheck.provider(new MultiDependencyFactory(apiModule, apiClientFactory, preferenceStorageProvider,
        new SingleDependencyFactory(preferenceStorageProvider, 9), errorHandlerProvider, cacheProvider));
    // The ib2p chain starts here: configuration from the Application, client from configuration,
    // then model storage from database access, client, localizer and user model.
    this.ib2pConfigurationProvider = DoubleCheck.provider(new Ib2pModuleFactory(ib2pModule, applicationInstanceFactory, 0));
    this.ib2pClientProvider = DoubleCheck.provider(new Ib2pModuleFactory(ib2pModule, ib2pConfigurationProvider, 2));
    this.ib2pModelStorageProvider = DoubleCheck.provider(new FourArgumentModuleFactory(ib2pModule, databaseAccessProvider,
        ib2pClientProvider, localizerProvider, userModelProvider, 0));
    this.linkTrackingProvider = DoubleCheck.provider(new TrackingModuleFactory(trackingModule, linkHandlerProvider, 0));
    this.moeClientProvider = DoubleCheck.provider(new QuadDependencyFactory(applicationInstanceFactory, localizationSourceProvider,
        localizationDefaultsProvider, new SingleDependencyFactory(localizationSourceProvider, 6), 0));
    this.simStateObserverProvider = DerivedProvider.derive(simStateBusProvider, 25);
    this.devicePreferencesProvider = DerivedProvider.derive(preferenceStorageProvider, 19);
    this.applicationInfoProvider = DoubleCheck.provider(new SingleDependencyFactory(applicationInstanceFactory, 10));
    this.timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.INSTANCE);
    // Calls to FiveDependencyRepositoryFactory do not share one argument order. Here
    // localizerProvider comes before dispatcherProvider; in the next call it comes after.
    this.accountRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, errorHandlerProvider,
        accountServiceFactory, ib2pModelStorageProvider, localizerProvider, dispatcherProvider, 0));
    this.customerRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, errorHandlerProvider,
        customerServiceFactory, ib2pModelStorageProvider, dispatcherProvider, localizerProvider, 3));
    this.packServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 20);
    // packServiceFactory (20) is reused by drataNoRepositoryProvider further down. Both therefore
    // rest on the same unwrapped service factory.
    this.packRepositoryProvider = DoubleCheck.provider(new SixDependencyRepositoryFactory(repositoryModule, packServiceFactory,
        ib2pModelStorageProvider, errorHandlerProvider, dispatcherProvider, localizerProvider, userModelProvider, 1));
    this.invoiceRepositoryProvider = DoubleCheck.provider(new ThreeDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 8), localizerProvider, errorHandlerProvider, 0));
    this.converterFactoryProvider = DoubleCheck.provider(HttpConverterFactory.INSTANCE);
    // Pairs the cached HTTP client with the converter factory. The remote config, home, onboarding
    // and content APIs are all taken from this one provider.
    this.retrofitProvider = DoubleCheck.provider(new PairSourceFactory(okHttpClientProvider, converterFactoryProvider, 14));
    this.remoteConfigApiProvider = DerivedProvider.derive(retrofitProvider, 15);
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(new FiveSourceFactory(urlEndpointProvider, userModelProvider,
        dispatcherProvider, remoteConfigApiProvider, ProviderHolder.INSTANCE, 3));
    this.homeApiProvider = DoubleCheck.provider(new SingleDependencyFactory(retrofitProvider, 20));
    // memoryCacheProvider roots two SingleCheck chains. One runs data source, then mapper, then
    // cached data repository; the other is the cache invalidator. Both read the same
    // memoryCacheProvider.
    this.memoryCacheProvider = SingleCheck.provider(CacheHolder.INSTANCE);
    this.cacheDataSourceProvider = SingleCheck.provider(new SingleDependencyFactory(memoryCacheProvider, 23));
    this.cacheMapperProvider = SingleCheck.provider(new SingleDependencyFactory(cacheDataSourceProvider, 24));
    this.cachedDataRepositoryProvider = SingleCheck.provider(new SingleDependencyFactory(cacheMapperProvider, 22));
    this.cacheInvalidatorProvider = SingleCheck.provider(new SingleDependencyFactory(memoryCacheProvider, 21));
    // A local factory rather than a field, so the only way to reach it afterwards is through
    // sessionRepositoryProvider. It takes the same providers, in the same order, that
    // lowerLoginManager() passes on each call, with loginApiFactory in its first slot.
    MultiDependencyFactory sessionFactory = new MultiDependencyFactory(loginApiFactory, appPreferencesProvider, loginManagerProvider,
        miscRepositoryProvider, localizerProvider, connectivityCheckerProvider, 0);
    this.sessionRepositoryProvider = DoubleCheck.provider(new SingleDependencyFactory(sessionFactory, 17));
    // Eight inputs, including the cached data repository, the invalidator and
    // sessionRepositoryProvider. All of them must be assigned before this statement.
    this.homeRepositoryProvider = DoubleCheck.provider(new EightSourceFactory(homeApiProvider, urlEndpointProvider, chatLoggerProvider,
        cachedDataRepositoryProvider, cacheInvalidatorProvider, sessionRepositoryProvider, dispatcherProvider, userModelProvider, 1));
    this.ib2pSettingsProvider = DoubleCheck.provider(new SingleDependencyFactory(ib2pModelStorageProvider, 18));
    // settingsRepositoryProvider takes its SettingsModel source from
    // SettingsModel_Factory.create(), alongside the home repository and ib2p settings.
    this.settingsRepositoryProvider = DoubleCheck.provider(new TripleDependencyFactory(homeRepositoryProvider, ib2pSettingsProvider,
        SettingsModel_Factory.create(), 3));
    this.onboardingApiProvider = DerivedProvider.derive(retrofitProvider, 28);
    this.modelHolderProvider = SingleCheck.provider(ModelHolder.INSTANCE);
    this.onboardingRepositoryProvider = DoubleCheck.provider(new QuadDependencyFactory(urlEndpointProvider, dispatcherProvider,
        onboardingApiProvider, modelHolderProvider, 1));
    this.ib2pTrackingProvider = DoubleCheck.provider(new SingleDependencyFactory(ib2pModelStorageProvider, 25));
    // Two service factories feed this repository: an inline one with id 7 and the shared
    // customerServiceFactory.
    this.paymentRepositoryProvider = DoubleCheck.provider(new SixDependencyRepositoryFactory(repositoryModule, errorHandlerProvider,
        new ApiServiceFactory(apiModule, apiClientFactory, 7), customerServiceFactory, dispatcherProvider, localizerProvider,
        userModelProvider, 0));
    this.voucherRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 6), 3));
    this.contentApiProvider = DerivedProvider.derive(retrofitProvider, 13);
    this.contentHolderProvider = SingleCheck.provider(ContentHolder.INSTANCE);
    // The content repository reads sessionRepositoryProvider as well as the content API and
    // holder, so it must follow the session line above.
    this.contentRepositoryProvider = DoubleCheck.provider(new FiveSourceFactory(urlEndpointProvider, contentApiProvider,
        contentHolderProvider, dispatcherProvider, sessionRepositoryProvider, 2));
    this.performanceRepositoryProvider = DoubleCheck.provider(new TwoArgumentModuleFactory(trackingModule, performanceServiceFactory,
        performanceSettingsFactory, 1));
    this.localizedTextsProvider = DerivedProvider.derive(localizerProvider, 17);
    this.addressRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 2), 1));
    this.inputValidatorProvider = DoubleCheck.provider(InputValidatorFactory.INSTANCE);
    this.directDebitRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, errorHandlerProvider,
        new ApiServiceFactory(apiModule, apiClientFactory, 18), dispatcherProvider, localizerProvider, userModelProvider, 4));
    this.consentServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 9);
    this.consentRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule, consentServiceFactory, 7));
    this.localizationLoaderFactory = new LocalizationLoaderFactory(devicePreferencesProvider, moeClientProvider, applicationInstanceFactory);
    // Combines the MOE client, build info, the localization loader factory, the MOE data
    // repository, user model and analytics settings. localizationLoaderFactory from the line
    // before must exist here.
    this.localizationUpdaterProvider = DoubleCheck.provider(new MultiDependencyFactory(moeClientProvider, buildInfoProvider,
        localizationLoaderFactory, moeDataRepositoryProvider, userModelProvider, analyticsSettingsProvider, 1));
    this.errorMessagesProvider = DerivedProvider.derive(localizerProvider, 14);
    this.communityRepositoryProvider = DoubleCheck.provider(new ThreeDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 12), errorHandlerProvider, userModelProvider, 2));
    this.multiLoginRepositoryProvider = DoubleCheck.provider(new ThreeDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 15), userModelProvider, localizerProvider, 1));
    this.appRatingProvider = DoubleCheck.provider(AppRatingFactory.INSTANCE);
    // Reuses packServiceFactory, so the pack and drataNo repositories draw on the same service
    // factory.
    this.drataNoRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, packServiceFactory,
        userModelProvider, 2));
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.INSTANCE);
    this.customerDataRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, customerServiceFactory,
        userModelProvider, 1));
    this.contractRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule, customerServiceFactory,
        userModelProvider, 4));
    this.postboxRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 16), 5));
    this.simCardRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 21), 6));
    this.topUpHistoryRepositoryProvider = DoubleCheck.provider(new FiveDependencyRepositoryFactory(repositoryModule, errorHandlerProvider,
        topUpServiceFactory, dispatcherProvider, localizerProvider, userModelProvider, 1));
    this.barrierRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 3), 0));
    this.helpTextsProvider = DerivedProvider.derive(localizerProvider, 16);
    this.alternativePayerRepositoryProvider = DoubleCheck.provider(new TwoDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 1), errorHandlerProvider, 0));
    this.coExTextsProvider = DerivedProvider.derive(localizerProvider, 26);
    this.coExErrorTextsProvider = DerivedProvider.derive(localizerProvider, 27);
    // Pairs the top-up repository with the analytics tracker, so both of those providers must be
    // set earlier.
    this.topUpTrackingProvider = DoubleCheck.provider(new PairSourceFactory(topupsRepositoryProvider, analyticsTrackerProvider, 9));
    this.consentSettingsRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        consentServiceFactory, 4));
    this.cameraHelperProvider = DoubleCheck.provider(CameraHelperFactory.INSTANCE);
    // Uses an inline voucher service factory (4) together with the shared topUpServiceFactory,
    // which also feeds the topups and top-up history repositories.
    this.voucherTopUpRepositoryProvider = DoubleCheck.provider(new FourDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 4), topUpServiceFactory, dispatcherProvider, userModelProvider, 1));
    this.ratingRepositoryProvider = DoubleCheck.provider(new SingleDependencyRepositoryFactory(repositoryModule,
        new ApiServiceFactory(apiModule, apiClientFactory, 14), 2));
    this.coExServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 11);
    this.coExAuthServiceFactory = new ApiServiceFactory(apiModule, apiClientFactory, 5);
    this.coExSessionProvider = DoubleCheck.provider(CoExSessionFactory.INSTANCE);
    // Both CoEx service factories and the session provider created just above feed this
    // repository, with the user model last.
    this.coExRepositoryProvider = DoubleCheck.provider(new FourDependencyRepositoryFactory(repositoryModule, coExServiceFactory,
        coExAuthServiceFactory, coExSessionProvider, userModelProvider, 0));
    this.profileRepositoryProvider = DoubleCheck.provider(new FiveSourceFactory(errorHandlerProvider, customerServiceFactory,
        ib2pModelStorageProvider, dispatcherProvider, localizerProvider, 1));
    this.ib2pServiceProvider = DoubleCheck.provider(new Ib2pModuleFactory(ib2pModule, ib2pConfigurationProvider, 1));
    // The ib2p repository pairs database access with an ib2p service taken from configuration,
    // using id 1 of the same Ib2pModuleFactory that produced the client with id 2.
    this.ib2pRepositoryProvider = DoubleCheck.provider(new TwoArgumentModuleFactory(ib2pModule, databaseAccessProvider,
        ib2pServiceProvider, 0));
    this.apiServicesFactory = new SingleSourceFactory(apiClientFactory, 23);
    // Built last because it needs apiServicesFactory, assigned in the line before, and providers
    // from across the graph.
    this.coExLogoutManagerFactory = new CoExLogoutManagerFactory(preferencesServiceModule, preferenceStorageProvider, apiClientFactory,
        errorHandlerProvider, ib2pModelStorageProvider, userModelProvider, apiServicesFactory, cacheProvider,
        applicationInstanceFactory, appPreferencesProvider);
  }

  /**
   * Each call resolves a fresh logout manager. DoubleCheck providers return their single
   * instances, but apiClient() is called once directly and again inside apiServices(), so each
   * call runs provideApiClient twice. A null from the module throws NullPointerException.
   */
  public static CoExLogoutManager provideCoExLogoutManager(AlternateComponentImpl component) {
    return Preconditions.checkNotNullFromProvides(component.componentModule.provideCoExLogoutManager(
        (PreferenceStorage) component.preferenceStorageProvider.get(), component.apiClient(),
        (ErrorHandler) component.errorHandlerProvider.get(), (Ib2pModelStorage) component.ib2pModelStorageProvider.get(),
        (UserModel) component.userModelProvider.get(), component.apiServices(), (Cache) component.cacheProvider.get(),
        component.application, (AppPreferences) component.appPreferencesProvider.get()));
  }

  /**
   * Arguments are evaluated left to right, so the service creator is built and null-checked first.
   * If it is null, the exception comes before loginManagerProvider or any later provider is read.
   */
  public static SubscriptionCache provideSubscriptionCache(AlternateComponentImpl component) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.provideSubscriptionCache(
        Preconditions.checkNotNullFromProvides(ApiClientModule.provideServiceCreator(component.apiClient())),
        (LoginManager) component.loginManagerProvider.get(), (AppPreferences) component.appPreferencesProvider.get(),
        (Ib2pModelStorage) component.ib2pModelStorageProvider.get(), (UserModel) component.userModelProvider.get()));
  }

  /**
   * Builds a new loader on each call from the same three inputs that localizationLoaderFactory
   * holds.
   */
  public static LocalizationLoader createLocalizationLoader(AlternateComponentImpl component) {
    return new LocalizationLoader((DevicePreferences) component.devicePreferencesProvider.get(),
        (MoeClient) component.moeClientProvider.get(), component.application);
  }

  /**
   * Builds a new DeviceInfo around the stored Application on each call; nothing here caches it.
   */
  public static DeviceInfo createDeviceInfo(AlternateComponentImpl component) {
    return new DeviceInfo(component.application);
  }

  @Override
  public final void injectBlockRule(BlockRule rule) {
    BlockRule_MembersInjector.injectLocalizer(rule, (Localizer) localizerProvider.get());
  }

  /**
   * Sets the tracker before the localizer; both come from DoubleCheck providers, so every dialog
   * shares the same two instances.
   */
  @Override
  public final void injectAnalyticsDialog(AnalyticsDialog dialog) {
    AnalyticsDialog_MembersInjector.injectAnalyticsTracker(dialog, (AnalyticsTracker) analyticsTrackerProvider.get());
    AnalyticsDialog_MembersInjector.injectLocalizer(dialog, (Localizer) localizerProvider.get());
  }

  /**
   * Each view gets its own new presenter, while the repository, preferences and localizer inside
   * it are the shared cached instances. The presenter is fully filled before it is assigned, so
   * the view never holds a partly injected presenter.
   */
  @Override
  public final void injectCounterView(CounterView view) {
    CounterPresenter presenter = new CounterPresenter();
    CounterPresenter_MembersInjector.injectSubscriptionModelRepository(presenter,
        (SubscriptionModelRepository) subscriptionModelRepositoryProvider.get());
    CounterPresenter_MembersInjector.injectAppPreferences(presenter, (AppPreferences) appPreferencesProvider.get());
    CounterPresenter_MembersInjector.injectLocalizer(presenter, (Localizer) localizerProvider.get());
    view.presenter = presenter;
  }

  /**
   * Fills five members. Each is the single instance held by its DoubleCheck provider.
   */
  @Override
  public final void injectTorneRioView(TorneRioView view) {
    TorneRioView_MembersInjector.injectLocalizer(view, (Localizer) localizerProvider.get());
    TorneRioView_MembersInjector.injectAnalyticsTracker(view, (AnalyticsTracker) analyticsTrackerProvider.get());
    TorneRioView_MembersInjector.injectLinkHandler(view, (LinkHandler) linkHandlerProvider.get());
    TorneRioView_MembersInjector.injectSubscriptionModelRepository(view,
        (SubscriptionModelRepository) subscriptionModelRepositoryProvider.get());
    TorneRioView_MembersInjector.injectValueFormatter(view, (ValueFormatter) valueFormatterProvider.get());
  }

  @Override
  public final void injectOnBoardingTabView(OnBoardingTabView view) {
    OnBoardingTabView_MembersInjector.injectLocalizer(view, (Localizer) localizerProvider.get());
  }

  @Override
  public final void injectPackagesLayout(PackagesLayout layout) {
    PackagesLayout_MembersInjector.injectLocalizer(layout, (Localizer) localizerProvider.get());
  }

  @Override
  public final void injectUnbookCardView(UnbookCardView view) {
    UnbookCardView_MembersInjector.injectLocalizer(view, (Localizer) localizerProvider.get());
  }

  /**
   * The presenter comes from the ServicesModule held in networkModule. A null result throws
   * NullPointerException, and the view's presenter field is left unchanged.
   */
  @Override
  public final void injectBottomBarView(BottomBarView view) {
    Localizer localizer = (Localizer) localizerProvider.get();
    AppPreferences preferences = (AppPreferences) appPreferencesProvider.get();
    view.presenter = Preconditions.checkNotNullFromProvides(networkModule.provideBottomBarPresenter(localizer, preferences));
  }

  /**
   * localizerProvider is DoubleCheck-wrapped, so the presenter and the dialog receive the same
   * Localizer even though get() is called twice.
   */
  @Override
  public final void injectMessageDialog(MessageDialog dialog) {
    Localizer localizer = (Localizer) localizerProvider.get();
    SubscriptionModelRepository repository = (SubscriptionModelRepository) subscriptionModelRepositoryProvider.get();
    dialog.presenter = Preconditions.checkNotNullFromProvides(networkModule.provideMessagePresenter(localizer, repository));
    dialog.localizer = (Localizer) localizerProvider.get();
  }

  /**
   * Sets nine fields. Only viewHelper is created per fragment; the other eight are shared cached
   * instances.
   */
  @Override
  public final void injectBaseFragment(BaseFragment fragment) {
    fragment.localizer = (Localizer) localizerProvider.get();
    fragment.topupsRepository = (TopupsRepository) topupsRepositoryProvider.get();
    fragment.viewHelper = new ViewHelper();
    fragment.performanceTimingManager = (PerformanceTimingManager2) performanceTimingManagerProvider.get();
    fragment.analyticsTracker = (AnalyticsTracker) analyticsTrackerProvider.get();
    fragment.notificationHelper = (NotificationHelper) notificationHelperProvider.get();
    fragment.buildInfo = (BuildInfo) buildInfoProvider.get();
    fragment.analyticsSettings = (AnalyticsSettings) analyticsSettingsProvider.get();
    fragment.errorHandler = (ErrorHandler) errorHandlerProvider.get();
  }

  /**
   * Sets a subset of the BaseFragment members: localizer, tracker and notification helper.
   */
  @Override
  public final void injectBaseDialogFragment(BaseDialogFragment fragment) {
    fragment.localizer = (Localizer) localizerProvider.get();
    fragment.analyticsTracker = (AnalyticsTracker) analyticsTrackerProvider.get();
    fragment.notificationHelper = (NotificationHelper) notificationHelperProvider.get();
  }

  /**
   * All five members are the cached instances also handed to other targets, such as the same
   * SubscriptionModelRepository that CounterView's presenter receives.
   */
  @Override
  public final void injectInfoDialog(InfoDialog dialog) {
    dialog.localizer = (Localizer) localizerProvider.get();
    dialog.subscriptionModelRepository = (SubscriptionModelRepository) subscriptionModelRepositoryProvider.get();
    dialog.chatLogger = (ChatLogger) chatLoggerProvider.get();
    dialog.appPreferences = (AppPreferences) appPreferencesProvider.get();
    dialog.analyticsSettings = (AnalyticsSettings) analyticsSettingsProvider.get();
  }

  @Override
  public final void injectTariffView(TariffView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  /**
   * Sets the formatter, localizer and user model, each the single cached instance.
   */
  @Override
  public final void injectPaymentView(PaymentView view) {
    view.valueFormatter = (ValueFormatter) valueFormatterProvider.get();
    view.localizer = (Localizer) localizerProvider.get();
    view.userModel = (UserModel) userModelProvider.get();
  }

  @Override
  public final void injectPaymentFormView(PaymentFormView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectOverviewItemView(OverviewItemView view) {
    view.localizer = (Localizer) localizerProvider.get();
    view.valueFormatter = (ValueFormatter) valueFormatterProvider.get();
  }

  // Targets without injectable members.
  @Override
  public final void skipInjection() {}

  @Override
  public final void ignoreInjection() {}

  @Override
  public final void bypassInjection() {}

  @Override
  public final void omitInjection() {}

  @Override
  public final void waiveInjection() {}

  @Override
  public final void passOverInjection() {}

  @Override
  public final void noInjection() {}

  @Override
  public final void emptyInjection() {}

  @Override
  public final void noMemberInjection() {}

  /**
   * Same shape as injectBottomBarView: the presenter is asked from networkModule with localizer
   * and preferences, and is null-checked.
   */
  @Override
  public final void injectWidgetView(WidgetView view) {
    Localizer localizer = (Localizer) localizerProvider.get();
    AppPreferences preferences = (AppPreferences) appPreferencesProvider.get();
    view.presenter = Preconditions.checkNotNullFromProvides(networkModule.provideWidgetPresenter(localizer, preferences));
  }

  /**
   * Builds a new DispatchingAndroidInjector, with a new map, on each call. The provider fields in
   * the map are reused, so repeated calls share them.
   */
  @Override
  public final void injectDaggerApplication(DaggerApplication application) {
    DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
  }

  /**
   * Runs provideApiClient on every call; nothing in this method caches the client. Only the ten
   * inputs come from cached providers, apart from the error localizer, which provideErrorLocalizer
   * rebuilds each time.
   */
  public final ApiClient apiClient() {
    ApiModule module = appModule;
    ServerConfiguration serverConfiguration = (ServerConfiguration) serverConfigurationProvider.get();
    TokenProvider tokens = (TokenProvider) tokenProvider.get();
    OkHttpClient client = (OkHttpClient) okHttpClientProvider.get();
    Localizer localizer = (Localizer) localizerProvider.get();
    // The error localizer is null-checked before provideApiClient is called. localizerProvider is
    // read twice, but both reads return the same cached Localizer.
    return Preconditions.checkNotNullFromProvides(module.provideApiClient(serverConfiguration, tokens, client,
        Preconditions.checkNotNullFromProvides(appModule.provideErrorLocalizer(localizer)), (BuildInfo) buildInfoProvider.get(),
        (ConnectivityChecker) connectivityCheckerProvider.get(), (Cache) cacheProvider.get(),
        (AnalyticsSettings) analyticsSettingsProvider.get(), (UserModel) userModelProvider.get(),
        (Localizer) localizerProvider.get()));
  }

  @Override
  public final void injectLocalizedLabel(LocalizedLabel label) {
    label.localizer = (Localizer) localizerProvider.get();
  }

  /**
   * Calls apiClient() again, so each ApiServices rests on a freshly produced client.
   */
  public final ApiServices apiServices() {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.provideApiServices(apiClient()));
  }

  /**
   * networkRepository() and lowerLoginManager() each call apiClient(), so injecting one activity
   * runs provideApiClient twice. The login manager in between is the single cached instance.
   */
  @Override
  public final void injectLoginAwareActivity(LoginAwareActivity activity) {
    LoginAwareActivity_MembersInjector.injectNetworkRepository(activity, networkRepository());
    LoginAwareActivity_MembersInjector.injectLoginManager(activity, (LoginManager) loginManagerProvider.get());
    LoginAwareActivity_MembersInjector.injectLowerLoginManager(activity, lowerLoginManager());
  }

  /**
   * Maps each activity class to its provider field: 30 SwitchingProvider plus 27
   * SwitchingProvider2 entries, 57 in all.
   */
  public final DispatchingAndroidInjector dispatchingAndroidInjector() {
    // One injector factory per activity.
    MapBuilder builder = MapBuilder.newMapBuilder(57);
    builder.put(SplashActivity.class, splashActivityProvider);
    builder.put(LoginActivity.class, loginActivityProvider);
    builder.put(HomeScreenPrepaidActivity.class, homeScreenPrepaidActivityProvider);
    builder.put(HomeScreenPostpaidActivity.class, homeScreenPostpaidActivityProvider);
    builder.put(ChangePasswordActivity.class, changePasswordActivityProvider);
    builder.put(PublicInfoAreaActivity.class, publicInfoAreaActivityProvider);
    builder.put(ConsentsNativeActivity.class, consentsNativeActivityProvider);
    builder.put(ConsentsRemoteActivity.class, consentsRemoteActivityProvider);
    builder.put(ChangeAddressActivity.class, changeAddressActivityProvider);
    builder.put(ChangeEmailActivity.class, changeEmailActivityProvider);
    builder.put(BarrierActivity.class, barrierActivityProvider);
    builder.put(AnalyticsActivity.class, analyticsActivityProvider);
    builder.put(AlternativePayerActivity.class, alternativePayerActivityProvider);
    builder.put(ImprintActivity.class, imprintActivityProvider);
    builder.put(LicenseActivity.class, licenseActivityProvider);
    builder.put(WebcontainerActivity.class, webcontainerActivityProvider);
    builder.put(OnBoardingActivity.class, onBoardingActivityProvider);
    builder.put(PasswordResetActivity.class, passwordResetActivityProvider);
    builder.put(PackActivity.class, packActivityProvider);
    builder.put(RatingActivity.class, ratingActivityProvider);
    builder.put(AccountActivity.class, accountActivityProvider);
    builder.put(HelpActivity.class, helpActivityProvider);
    builder.put(BottomSheetActivity.class, bottomSheetActivityProvider);
    builder.put(CameraActivity.class, cameraActivityProvider);
    builder.put(AccountOverviewActivity.class, accountOverviewActivityProvider);
    builder.put(TelviRaActivity.class, telviRaActivityProvider);
    builder.put(TopUpActivity.class, topUpActivityProvider);
    builder.put(DirectDebitActivity.class, directDebitActivityProvider);
    builder.put(DirectDebitSettingsActivity.class, directDebitSettingsActivityProvider);
    builder.put(DirectDebitMethodActivity.class, directDebitMethodActivityProvider);
    builder.put(MelmeVanActivity.class, melmeVanActivityProvider);
    builder.put(VallaVioPrepaidActivity.class, vallaVioPrepaidActivityProvider);
    builder.put(VallaVioPostpaidActivity.class, vallaVioPostpaidActivityProvider);
    builder.put(DirectDebitPaymentChoiceActivity.class, directDebitPaymentChoiceActivityProvider);
    builder.put(MyPlanActivity.class, myPlanActivityProvider);
    builder.put(PackPostpaidActivity.class, packPostpaidActivityProvider);
    builder.put(AppLinksForwardActivity.class, appLinksForwardActivityProvider);
    builder.put(VoucherPromotionActivity.class, voucherPromotionActivityProvider);
    builder.put(AuthenticationSettingsActivity.class, authenticationSettingsActivityProvider);
    builder.put(PostboxActivity.class, postboxActivityProvider);
    builder.put(CommunityActivity.class, communityActivityProvider);
    builder.put(SytaZaActivity.class, sytaZaActivityProvider);
    builder.put(LoginForNoIccidActivity.class, loginForNoIccidActivityProvider);
    builder.put(CommunityAcceptNewTermsConditionsActivity.class, communityAcceptNewTermsConditionsActivityProvider);
    builder.put(MoreActivity.class, moreActivityProvider);
    builder.put(CommunityUnblockDetailActivity.class, communityUnblockDetailActivityProvider);
    builder.put(CommunityMultiLoginTutorialActivity.class, communityMultiLoginTutorialActivityProvider);
    builder.put(MultiLoginActivity.class, multiLoginActivityProvider);
    builder.put(CustomerSimCardActivity.class, customerSimCardActivityProvider);
    builder.put(ZaltaDexActivity.class, zaltaDexActivityProvider);
    builder.put(LogFileActivity.class, logFileActivityProvider);
    builder.put(CoExWebViewActivity.class, coExWebViewActivityProvider);
    builder.put(CoExOnBoardingActivity.class, coExOnBoardingActivityProvider);
    builder.put(ZalvoLixActivity.class, zalvoLixActivityProvider);
    builder.put(CoExStepUpAuthActivity.class, coExStepUpAuthActivityProvider);
    builder.put(CoExCampaignActivity.class, coExCampaignActivityProvider);
    builder.put(CoExOCRTutorialActivity.class, coExOCRTutorialActivityProvider);
    // An empty map is passed as the second map, so the injector holds only the class-keyed
    // entries above.
    return DispatchingAndroidInjector_Factory.newInstance(builder.build(), Collections.emptyMap());
  }

  /**
   * Gives the receiver the single cached SimStateBus, the same instance simStateObserverProvider
   * is derived from.
   */
  @Override
  public final void injectSimSwapReceiver(SimSwapReceiver receiver) {
    SimSwapReceiver_MembersInjector.injectSimStateBus(receiver, (SimStateBus) simStateBusProvider.get());
  }

  /**
   * Builds a new service creator from a fresh apiClient() on each call and null-checks it before
   * it is passed on with preferences and tracker.
   */
  public final NetworkRepository networkRepository() {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.provideNetworkRepository(
        Preconditions.checkNotNullFromProvides(ApiClientModule.provideServiceCreator(apiClient())),
        (AppPreferences) appPreferencesProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get()));
  }

  /**
   * Each bar gets a new NavigationBarPresenter and a new SessionExpiryHandler. The home menu
   * provider, localizer and user model are the cached instances.
   */
  @Override
  public final void injectMoeBottomNavigationBar(MoeBottomNavigationBar bar) {
    bar.localizer = (Localizer) localizerProvider.get();
    bar.userModel = (UserModel) userModelProvider.get();
    bar.presenter = new NavigationBarPresenter((HomeMenuProvider) homeMenuProviderProvider.get(), SharedScopeFactory.create(),
        new SessionExpiryHandler());
  }

  /**
   * Passes the same providers, in the same order, that the constructor gave sessionFactory. The
   * service creator sits where sessionFactory has loginApiFactory, and a new creator is built on
   * each call.
   */
  public final LowerLoginManager lowerLoginManager() {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.provideLowerLoginManager(
        Preconditions.checkNotNullFromProvides(ApiClientModule.provideServiceCreator(apiClient())),
        (AppPreferences) appPreferencesProvider.get(), (LoginManager) loginManagerProvider.get(),
        (MiscRepository) miscRepositoryProvider.get(), (Localizer) localizerProvider.get(),
        (ConnectivityChecker) connectivityCheckerProvider.get()));
  }

  /**
   * Like most view injectors that follow, sets only the localizer, which is the one cached
   * instance shared by every target.
   */
  @Override
  public final void injectBonusBadgePaymentMethodView(BonusBadgePaymentMethodView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectBonusBadgeView(BonusBadgeView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  /**
   * Casts its argument to DaggerApplication, so any other object throws ClassCastException before
   * anything is injected.
   */
  @Override
  public final void inject(Object o) {
    injectDaggerApplication((DaggerApplication) o);
  }

  @Override
  public final void injectUpcomingBonusView(UpcomingBonusView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectMoeButton(MoeButton button) {
    button.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectMoeCellCardView(MoeCellCardView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectMoeCheckBoxForm(MoeCheckBoxForm form) {
    form.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectEditConsentItemModelView(EditConsentItemModelView view) {
    EditConsentItemModelView_MembersInjector.injectLocalizer(view, (Localizer) localizerProvider.get());
  }

  @Override
  public final void injectConsentFeatureView(ConsentFeatureView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  /**
   * Sets only the user model; unlike most targets here, this dialog gets no localizer.
   */
  @Override
  public final void injectB2PDialog(B2PDialog dialog) {
    B2PDialog_MembersInjector.injectUserModel(dialog, (UserModel) userModelProvider.get());
  }

  @Override
  public final void injectMoeInputForm(MoeInputForm form) {
    form.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectExpandableAndroidView(ExpandableAndroidView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectMoeRadioButton(MoeRadioButton button) {
    button.localizer = (Localizer) localizerProvider.get();
  }

  @Override
  public final void injectMoeTextView(MoeTextView view) {
    view.localizer = (Localizer) localizerProvider.get();
  }

  /**
   * Hands over performanceServiceFactory itself rather than a built service, so the reporter holds
   * a factory object.
   */
  @Override
  public final void injectPerformanceReporter(PerformanceTimingManager2 reporter) {
    PerformanceReporter_MembersInjector.injectServiceFactory(reporter, performanceServiceFactory);
  }

  @Override
  public final void injectMoeImageView(MoeImageView view) {
    MoeImageView_MembersInjector.injectLocalizer(view, (Localizer) localizerProvider.get());
  }

  /**
   * Sets localizer, rule context and preferences. The rule context is built from preference
   * storage and the localizer.
   */
  @Override
  public final void injectShowingRule(ShowingRule rule) {
    ShowingRule_MembersInjector.injectLocalizer(rule, (Localizer) localizerProvider.get());
    ShowingRule_MembersInjector.injectRuleContext(rule, (RuleContext) ruleContextProvider.get());
    ShowingRule_MembersInjector.injectAppPreferences(rule, (AppPreferences) appPreferencesProvider.get());
  }

  /**
   * A new CoExNavigationPresenter is built for each bar from server configuration, analytics
   * settings and tracker. The bar also receives the cached dispatcher provider.
   */
  @Override
  public final void injectCoExBottomNavigationBar(CoExBottomNavigationBar bar) {
    bar.localizer = (Localizer) localizerProvider.get();
    bar.presenter = new CoExNavigationPresenter(SharedScopeFactory.create(), (ServerConfiguration) serverConfigurationProvider.get(),
        (AnalyticsSettings) analyticsSettingsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
    bar.dispatcherProvider = (DispatcherProvider) dispatcherProvider.get();
  }

  @Override
  public final void injectDetailConsentsModel(DetailConsentsModel model) {
    DetailConsentsModel_MembersInjector.injectLocalizer(model, (Localizer) localizerProvider.get());
  }

  @Override
  public final void injectEditConsentsModel(EditConsentsModel model) {
    EditConsentsModel_MembersInjector.injectLocalizer(model, (Localizer) localizerProvider.get());
  }
}
