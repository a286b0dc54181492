/*
 * Declares how each backend repository and use case is built. Every method takes an API service
 * and, where needed, the session cache, localizer, SIM info or dispatchers, and returns a newly
 * built object on each call. The id-switching repository factories call these methods and cast
 * their provider values to the parameter types. Changing a method's parameters therefore means
 * changing the matching factory case too.
 */
package app.injection;

import app.box7error.UserSessionCache;
import app.common.SimInfoProvider;
import app.misc.MiscRepositoryImpl;
import app.repository.AccountTransactionRepositoryImpl;
import data.PostboxEntriesRepositoryImpl;
import de.symetix.mappecc.client.android.common.restclient.apis.AccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.AddressesApi;
import de.symetix.mappecc.client.android.common.restclient.apis.BillingsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.CommunityApi;
import de.symetix.mappecc.client.android.common.restclient.apis.ConsentsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.CustomersApi;
import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;
import de.symetix.mappecc.client.android.common.restclient.apis.LoginAccountsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.MiscApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PacksApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PostboxEntriesApi;
import de.symetix.mappecc.client.android.common.restclient.apis.PreContractualInfoApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SimCardsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.ThirdPartyApi;
import de.symetix.mappecc.client.android.common.restclient.apis.TopupsApi;
import de.symetix.mappecc.client.android.common.restclient.apis.VerificationApi;
import dispatchers.DispatcherProvider;
import localization.Localizer;
import od.ApiServiceHolder;
import od.CommunityCacheImpl;
import repository.AccountApiRepository;
import repository.AddressRepositoryImpl;
import repository.ApiConfig;
import repository.CommunityRepositoryImpl;
import repository.CustomerRepositoryImpl;
import repository.EmailVerificationRepositoryImpl;
import repository.InvoiceOverviewRepositoryImpl;
import repository.LoginAccountModelRepositoryImpl;
import repository.PackBookingRepositoryImpl;
import repository.PasswordRepositoryImpl;
import repository.PreContractualRepository;
import repository.SimCardRepositoryImpl;
import repository.SubscriptionModelRepositoryImpl;
import repository.SubscriptionsAuthorizedRepositoryImpl;
import repository.TopupsRepositoryImpl;
import usecase.AccountUseCase;
import usecase.UseCaseProviderImpl;

import dagger.Provides;

/**
 * The repositories over the backend's APIs. Each one is built on the API service of its kind; the
 * subscription id placeholders they put in the paths come from ApiConfig.
 */
public final class RepositoryModule {
    @Provides
    public AddressRepositoryImpl provideAddressRepository(AddressesApi api) {
        return new AddressRepositoryImpl(api);
    }

    @Provides
    public PostboxEntriesRepositoryImpl providePostboxEntriesRepository(PostboxEntriesApi api) {
        return new PostboxEntriesRepositoryImpl(api);
    }

    @Provides
    public ApiServiceHolder provideConsentsService(ConsentsApi api) {
        // The consents service is wrapped in an ApiServiceHolder rather than a repository class.
        return new ApiServiceHolder(api);
    }

    @Provides
    public LoginAccountModelRepositoryImpl provideLoginAccountModelRepository(LoginAccountsApi api) {
        // LoginAccountsApi backs two objects: this repository and the password repository below.
        return new LoginAccountModelRepositoryImpl(api);
    }

    @Provides
    public SimCardRepositoryImpl provideSimCardRepository(SimCardsApi api) {
        return new SimCardRepositoryImpl(api);
    }

    @Provides
    public CommunityCacheImpl provideCommunityCache(VerificationApi api) {
        // The community cache is built on the verification API, not on the community API that the
        // community repository uses.
        return new CommunityCacheImpl(api);
    }

    @Provides
    public PasswordRepositoryImpl providePasswordRepository(LoginAccountsApi api) {
        return new PasswordRepositoryImpl(api);
    }

    @Provides
    public AccountApiRepository provideAccountRepository(AccountsApi api, UserSessionCache userSessionCache) {
        return new AccountApiRepository(api);
    }

    @Provides
    public AccountTransactionRepositoryImpl provideAccountTransactionRepository(SubscriptionsApi api) {
        // A new ApiConfig is made on each call. This repository and the subscription model and
        // authorized repositories are all built on SubscriptionsApi.
        return new AccountTransactionRepositoryImpl(api, new ApiConfig());
    }

    @Provides
    public MiscRepositoryImpl provideMiscRepository(MiscApi api, SimInfoProvider simInfoProvider) {
        return new MiscRepositoryImpl(api, simInfoProvider);
    }

    @Provides
    public TopupsRepositoryImpl provideTopupsRepository(TopupsApi api) {
        // The top-ups repository takes only the API and a config created in this call.
        return new TopupsRepositoryImpl(api, new ApiConfig());
    }

    @Provides
    public EmailVerificationRepositoryImpl provideEmailVerificationRepository(EmailVerificationApi api) {
        return new EmailVerificationRepositoryImpl(api);
    }

    @Provides
    public PreContractualRepository providePreContractualRepository(PreContractualInfoApi api, Localizer localizer) {
        // The localizer goes between the API and the config, matching the repository constructor's
        // order.
        return new PreContractualRepository(api, localizer, new ApiConfig());
    }

    @Provides
    public PackBookingRepositoryImpl providePackBookingRepository(PacksApi api) {
        // Pack booking, like top-ups, takes only the API and a new config.
        return new PackBookingRepositoryImpl(api, new ApiConfig());
    }

    @Provides
    public CommunityRepositoryImpl provideCommunityRepository(CommunityApi api) {
        return new CommunityRepositoryImpl(api);
    }

    @Provides
    public InvoiceOverviewRepositoryImpl provideInvoiceOverviewRepository(BillingsApi billingsApi, TopupsApi topupsApi) {
        // Invoice overview reads both billings and top-ups, so it takes two API services.
        // TopupsApi also backs the top-ups repository and the account use case.
        return new InvoiceOverviewRepositoryImpl(billingsApi, topupsApi, new ApiConfig());
    }

    @Provides
    public AccountUseCase provideAccountUseCase(UserSessionCache userSessionCache, TopupsApi api) {
        // Parameters arrive as session cache, then API, but the constructor takes API, config,
        // session cache. The top-up injector builds the same use case with the same order.
        return new AccountUseCase(api, new ApiConfig(), userSessionCache);
    }

    @Provides
    public SubscriptionModelRepositoryImpl provideSubscriptionModelRepository(UserSessionCache userSessionCache, SubscriptionsApi api) {
        // The session cache goes last in the constructor, after the API.
        return new SubscriptionModelRepositoryImpl(api, userSessionCache);
    }

    @Provides
    public SubscriptionsAuthorizedRepositoryImpl provideSubscriptionsAuthorizedRepository(UserSessionCache userSessionCache, SubscriptionsApi api) {
        return new SubscriptionsAuthorizedRepositoryImpl(api, userSessionCache);
    }

    @Provides
    public UseCaseProviderImpl provideUseCaseProvider(UserSessionCache userSessionCache, ThirdPartyApi api, DispatcherProvider dispatcherProvider, Localizer localizer) {
        // The five arguments are put in the constructor's order: API, new config, localizer,
        // dispatchers, session cache.
        return new UseCaseProviderImpl(api, new ApiConfig(), localizer, dispatcherProvider, userSessionCache);
    }

    @Provides
    public CustomerRepositoryImpl provideCustomerRepository(UserSessionCache userSessionCache, CustomersApi api) {
        // Same shape as the two subscription repositories, with the API first and the session
        // cache second. The top-up injector also builds this repository directly on a
        // CustomersApi.
        return new CustomerRepositoryImpl(api, userSessionCache);
    }
}
