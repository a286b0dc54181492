package app.di3;

import app.clientconfig.Box7ClientConfig;
import app.common.AccountPreferences;
import app.common.SimInfoProvider;
import app.network2.RestClientBase;
import app.network2.TimeoutInterceptor;
import app.localization.Localizer;
import error2.UserPreferences;
import app.token.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds a RestClientBase through ApiModule.provideBox7RestApiLib. Because that method constructs
 * and initializes a client, every get() yields a new initialized client.
 */
public final class Box7RestApiLibFactory implements Factory<RestClientBase> {
  public final ApiModule module;

  /**
   * Providers are held untyped. get() casts each result, so a provider wired to the wrong type
   * fails with ClassCastException.
   */
  public final hm.a_2 authInterceptorProvider;

  public final hm.a_2 tokenProvider;

  public final hm.a_2 okHttpClientProvider;

  public final hm.a_2 restApiHelperProvider;

  public final hm.a_2 accountPreferencesProvider;

  public final hm.a_2 appSessionProvider;

  public final hm.a_2 cacheProvider;

  public final hm.a_2 environmentConfigProvider;

  public final hm.a_2 userModelProvider;

  public final hm.a_2 applicationScopeProvider;

  public Box7RestApiLibFactory(ApiModule module, hm.a_2 authInterceptorProvider,
      hm.a_2 tokenProvider, hm.a_2 okHttpClientProvider,
      hm.a_2 restApiHelperProvider,
      hm.a_2 accountPreferencesProvider,
      hm.a_2 appSessionProvider, hm.a_2 cacheProvider,
      hm.a_2 environmentConfigProvider,
      hm.a_2 userModelProvider, hm.a_2 applicationScopeProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenProvider = tokenProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.restApiHelperProvider = restApiHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.appSessionProvider = appSessionProvider;
    this.cacheProvider = cacheProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.userModelProvider = userModelProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public RestClientBase get() {
    // Java evaluates arguments left to right, so providers are queried in constructor-parameter
    // order before the module runs. The module always returns a new object, so the null check
    // cannot fire.
    return Preconditions.checkNotNullFromProvides(module.provideBox7RestApiLib((Box7ClientConfig) authInterceptorProvider.get(), (TokenProvider) tokenProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (TimeoutInterceptor) restApiHelperProvider.get(), (AccountPreferences) accountPreferencesProvider.get(), (SimInfoProvider) appSessionProvider.get(), (Cache) cacheProvider.get(), (UserPreferences) environmentConfigProvider.get(), (UserModel) userModelProvider.get(), (Localizer) applicationScopeProvider.get()));
  }
}
