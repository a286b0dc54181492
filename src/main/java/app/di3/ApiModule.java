/*
 * Dagger module that assembles the REST layer in stages. The storage bindings read static
 * StorageFactory fields, and provideAuthInterceptor writes them into the object returned by
 * Box7ClientConfig.getInstance. provideBox7RestApiLib then combines that config with the token
 * provider, OkHttp client, TimeoutInterceptor and session objects into an initialized
 * RestClientBase. That client backs OfflineRepository and every API interface, each obtained
 * through createService. None of these methods carries a scope annotation, so Dagger runs a method
 * again on each request for its type.
 */
package app.di3;

import dagger.Provides;

import de.symetix.mappecc.client.android.common.restclient.apis.AccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.AddressesApi;
import de.symetix.mappecc.client.android.common.restclient.apis.BankaccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.BillingsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.CommunityApi;
import de.symetix.mappecc.client.android.common.restclient.apis.ConsentsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;
import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;
import de.symetix.mappecc.client.android.common.restclient.apis.MultiLoginApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PacksApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PerformanceTimingsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PostboxEntriesApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PreContractualInfoApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SimCardsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.ThirdPartyApi;
import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.UsagesApi;
import de.symetix.mappecc.client.android.common.restclient.apis.VerificationApi;
import de.symetix.mappecc.client.common.domain.models.UserModel;

import config.Box7ClientConfig;
import app.common.AccountPreferences;
import app.common.SimInfoProvider;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.OnBoardingStore;
import app.network2.RestClientBase;
import app.network2.TimeoutInterceptor;
import app.box7error.UserSessionCache;
import localization.Localizer;
import offline.OfflineRepository;
import error2.UserPreferences;
import app.storagefactory.StorageFactory;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import app.token.TokenProvider;
import app.environment.Box7Environment;
import app.environment.PrimaryStorage;
import app.environment.SecondaryStorage;

public final class ApiModule {
  /**
   * Builds no interceptor despite the name: it returns the client configuration after loading the
   * three storage objects into it. The Box7Environment argument, which provideTertiaryStorage
   * supplies, goes to the environment field.
   */
  @Provides
  public Box7ClientConfig provideAuthInterceptor(PrimaryStorage primaryStorage, Box7Environment tertiaryStorage, SecondaryStorage secondaryStorage, UserPreferences userPreferences) {
    // The fields are assigned on every call rather than once, so each call leaves the object from
    // getInstance holding the storages passed this time.
    Box7ClientConfig config = Box7ClientConfig.getInstance();
    config.secondaryStorage = secondaryStorage;
    config.primaryStorage = primaryStorage;
    config.environment = tertiaryStorage;
    return config;
  }

  /**
   * Every RestClientBase from this module comes out of this method, so any API built through
   * createService starts from a client whose initialize has already run.
   */
  @Provides
  public RestClientBase provideBox7RestApiLib(Box7ClientConfig authInterceptor, TokenProvider tokenProvider, OkHttpClient okHttpClient, TimeoutInterceptor restApiHelper, AccountPreferences accountPreferences, SimInfoProvider appSession, Cache cache, UserPreferences environmentConfig, UserModel userModel, Localizer applicationScope) {
    // A new Box7RestApiLibImpl per call; the ten arguments pass unchanged and in this order to the
    // RestClientBase constructor.
    RestClientBase rest = new Box7RestApiLibImpl(authInterceptor, tokenProvider, okHttpClient, restApiHelper, accountPreferences, appSession, cache, environmentConfig, userModel, applicationScope);
    rest.initialize();
    return rest;
  }

  /**
   * Builds a new OfflineRepository around the REST client, the encrypted and onboarding stores,
   * the session cache and the OkHttp Cache.
   */
  @Provides
  public OfflineRepository provideOfflineRepository(RestClientBase box7RestApiLib, EncryptedPreferences appPreferences, OnBoardingStore offboardingStore, UserSessionCache box7Cache, Cache box7OkHttpClientCache) {
    return new OfflineRepository(box7RestApiLib, appPreferences, offboardingStore, box7Cache, box7OkHttpClientCache);
  }

  /**
   * The TimeoutInterceptor built here from the Localizer is the type that provideBox7RestApiLib
   * takes as its restApiHelper argument.
   */
  @Provides
  public TimeoutInterceptor provideRestApiHelper(Localizer application) {
    return new TimeoutInterceptor(application);
  }

  /**
   * This and each API method below follow one pattern: ask the REST client's createService for an
   * implementation of the given interface class. All of them therefore depend on the initialized
   * client from provideBox7RestApiLib.
   */
  @Provides
  public AccountsApi provideAccountsApi(RestClientBase client) {
    return client.createService(AccountsApi.class);
  }

  @Provides
  public AddressesApi provideAddressesApi(RestClientBase client) {
    return client.createService(AddressesApi.class);
  }

  @Provides
  public BankaccountsApi provideBankaccountsApi(RestClientBase client) {
    return client.createService(BankaccountsApi.class);
  }

  @Provides
  public BillingsApi provideBillingsApi(RestClientBase client) {
    return client.createService(BillingsApi.class);
  }

  @Provides
  public CommunityApi provideCommunityApi(RestClientBase client) {
    return client.createService(CommunityApi.class);
  }

  @Provides
  public ConsentsApi provideConsentsApi(RestClientBase client) {
    return client.createService(ConsentsApi.class);
  }

  @Provides
  public CustomersApi provideCustomersApi(RestClientBase client) {
    return client.createService(CustomersApi.class);
  }

  @Provides
  public EmailVerificationApi provideEmailVerificationApi(RestClientBase client) {
    return client.createService(EmailVerificationApi.class);
  }

  @Provides
  public LoginAccountsApi provideLoginAccountsApi(RestClientBase client) {
    return client.createService(LoginAccountsApi.class);
  }

  /**
   * Returns the static StorageFactory field as it stands at call time; if it is still null, the
   * null check in ConstantsFactory throws NullPointerException.
   */
  @Provides
  public PrimaryStorage providePrimaryStorage() {
    return StorageFactory.primaryStorage;
  }

  @Provides
  public MiscApi provideMiscApi(RestClientBase client) {
    return client.createService(MiscApi.class);
  }

  @Provides
  public MultiLoginApi provideMultiLoginApi(RestClientBase client) {
    return client.createService(MultiLoginApi.class);
  }

  @Provides
  public PacksApi providePacksApi(RestClientBase client) {
    return client.createService(PacksApi.class);
  }

  @Provides
  public PerformanceTimingsApi providePerformanceTimingsApi(RestClientBase client) {
    return client.createService(PerformanceTimingsApi.class);
  }

  @Provides
  public PostboxEntriesApi providePostboxEntriesApi(RestClientBase client) {
    return client.createService(PostboxEntriesApi.class);
  }

  @Provides
  public PreContractualInfoApi providePreContractualInfoApi(RestClientBase client) {
    return client.createService(PreContractualInfoApi.class);
  }

  /**
   * Same static read as providePrimaryStorage; ConstantsFactory reaches it with id 1.
   */
  @Provides
  public SecondaryStorage provideSecondaryStorage() {
    return StorageFactory.secondaryStorage;
  }

  /**
   * Returns StorageFactory.environment rather than a storage object; ConstantsFactory serves it
   * for every id other than 0 and 1.
   */
  @Provides
  public Box7Environment provideTertiaryStorage() {
    return StorageFactory.environment;
  }

  @Provides
  public SimCardsApi provideSimCardsApi(RestClientBase client) {
    return client.createService(SimCardsApi.class);
  }

  @Provides
  public SubscriptionsApi provideSubscriptionsApi(RestClientBase client) {
    return client.createService(SubscriptionsApi.class);
  }

  @Provides
  public ThirdPartyApi provideThirdPartyApi(RestClientBase client) {
    return client.createService(ThirdPartyApi.class);
  }

  @Provides
  public TopupsApi provideTopupsApi(RestClientBase client) {
    return client.createService(TopupsApi.class);
  }

  @Provides
  public UsagesApi provideUsagesApi(RestClientBase client) {
    return client.createService(UsagesApi.class);
  }

  /**
   * Last API binding; ApiProviderFactory also returns it for any id that has no case of its own.
   */
  @Provides
  public VerificationApi provideVerificationApi(RestClientBase client) {
    return client.createService(VerificationApi.class);
  }
}
