/*
 * One Dagger factory class serves twenty-two ApiModule bindings, picked by switchingId. get
 * dispatches on the id, fetches the single dependency from applicationScopeProvider, casts it,
 * calls the matching provide method and rejects a null result. Id 0 builds the TimeoutInterceptor,
 * and ids 1 to 20 build API interfaces in the order of the cases. Every other id, including 21 and
 * negatives, yields VerificationApi. The provider therefore has to yield a Localizer for id 0 and
 * a RestClientBase otherwise, or the cast throws ClassCastException.
 */
package app.di3;

import app.network2.RestClientBase;
import localization.Localizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiProviderFactory implements Factory<Object> {
  /**
   * Fixed at construction and never changed, so one instance always serves one binding; for
   * example 4 yields BillingsApi, and 21 or 99 yield VerificationApi.
   */
  public final int switchingId;

  /**
   * The module instance whose provide methods get calls; not checked for null.
   */
  public final ApiModule module;

  /**
   * A raw Provider, so its value arrives as Object and each case casts it; the cast, not the
   * constructor, is where a wrongly typed provider fails.
   */
  public final javax.inject.Provider applicationScopeProvider;

  public ApiProviderFactory(ApiModule module,
      javax.inject.Provider applicationScopeProvider, int switchingId) {
    this.switchingId = switchingId;
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public Object get() {
    // Case 0 takes a Localizer, every other case the REST client
    switch(switchingId) {
      case 0: return Preconditions.checkNotNullFromProvides(module.provideRestApiHelper((Localizer) applicationScopeProvider.get()));
      case 1: return Preconditions.checkNotNullFromProvides(module.provideAccountsApi((RestClientBase) applicationScopeProvider.get()));
      case 2: return Preconditions.checkNotNullFromProvides(module.provideAddressesApi((RestClientBase) applicationScopeProvider.get()));
      case 3: return Preconditions.checkNotNullFromProvides(module.provideBankaccountsApi((RestClientBase) applicationScopeProvider.get()));
      case 4: return Preconditions.checkNotNullFromProvides(module.provideBillingsApi((RestClientBase) applicationScopeProvider.get()));
      case 5: return Preconditions.checkNotNullFromProvides(module.provideCommunityApi((RestClientBase) applicationScopeProvider.get()));
      case 6: return Preconditions.checkNotNullFromProvides(module.provideConsentsApi((RestClientBase) applicationScopeProvider.get()));
      case 7: return Preconditions.checkNotNullFromProvides(module.provideCustomersApi((RestClientBase) applicationScopeProvider.get()));
      case 8: return Preconditions.checkNotNullFromProvides(module.provideEmailVerificationApi((RestClientBase) applicationScopeProvider.get()));
      case 9: return Preconditions.checkNotNullFromProvides(module.provideLoginAccountsApi((RestClientBase) applicationScopeProvider.get()));
      case 10: return Preconditions.checkNotNullFromProvides(module.provideMiscApi((RestClientBase) applicationScopeProvider.get()));
      case 11: return Preconditions.checkNotNullFromProvides(module.provideMultiLoginApi((RestClientBase) applicationScopeProvider.get()));
      case 12: return Preconditions.checkNotNullFromProvides(module.providePacksApi((RestClientBase) applicationScopeProvider.get()));
      case 13: return Preconditions.checkNotNullFromProvides(module.providePerformanceTimingsApi((RestClientBase) applicationScopeProvider.get()));
      case 14: return Preconditions.checkNotNullFromProvides(module.providePostboxEntriesApi((RestClientBase) applicationScopeProvider.get()));
      case 15: return Preconditions.checkNotNullFromProvides(module.providePreContractualInfoApi((RestClientBase) applicationScopeProvider.get()));
      case 16: return Preconditions.checkNotNullFromProvides(module.provideSimCardsApi((RestClientBase) applicationScopeProvider.get()));
      case 17: return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsApi((RestClientBase) applicationScopeProvider.get()));
      case 18: return Preconditions.checkNotNullFromProvides(module.provideThirdPartyApi((RestClientBase) applicationScopeProvider.get()));
      case 19: return Preconditions.checkNotNullFromProvides(module.provideTopupsApi((RestClientBase) applicationScopeProvider.get()));
      case 20: return Preconditions.checkNotNullFromProvides(module.provideUsagesApi((RestClientBase) applicationScopeProvider.get()));
      // The default also catches out-of-range ids such as -1 or 42, which all return
      // VerificationApi rather than failing.
      default: return Preconditions.checkNotNullFromProvides(module.provideVerificationApi((RestClientBase) applicationScopeProvider.get()));
    }
  }
}
