/*
 * Dagger factory for the REST client. It keeps one Provider per argument of
 * ApiModule.provideBox7RestApiLib. On each get it pulls all ten values, casts them to the
 * parameter types and delegates to that method, which constructs and initializes a new client. A
 * null result throws NullPointerException.
 */
package app.di3;

import config.Box7ClientConfig;
import app.common.AccountPreferences;
import app.common.SimInfoProvider;
import app.network2.RestClientBase;
import app.network2.TimeoutInterceptor;
import localization.Localizer;
import error2.UserPreferences;
import app.token.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class Box7RestApiLibFactory implements Factory<RestClientBase> {
  public final ApiModule module;

  /**
   * All providers are raw, so types are checked only by the casts in get; a provider wired to the
   * wrong type fails with ClassCastException at get time, not at construction.
   */
  public final javax.inject.Provider authInterceptorProvider;

  public final javax.inject.Provider tokenProvider;

  public final javax.inject.Provider okHttpClientProvider;

  public final javax.inject.Provider restApiHelperProvider;

  public final javax.inject.Provider accountPreferencesProvider;

  public final javax.inject.Provider appSessionProvider;

  public final javax.inject.Provider cacheProvider;

  public final javax.inject.Provider environmentConfigProvider;

  public final javax.inject.Provider userModelProvider;

  public final javax.inject.Provider applicationScopeProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get. Arguments are
   * positional and all share one raw type, so swapping two compiles but makes get cast the wrong
   * value.
   */
  public Box7RestApiLibFactory(ApiModule module, javax.inject.Provider authInterceptorProvider,
      javax.inject.Provider tokenProvider, javax.inject.Provider okHttpClientProvider,
      javax.inject.Provider restApiHelperProvider,
      javax.inject.Provider accountPreferencesProvider,
      javax.inject.Provider appSessionProvider, javax.inject.Provider cacheProvider,
      javax.inject.Provider environmentConfigProvider,
      javax.inject.Provider userModelProvider, javax.inject.Provider applicationScopeProvider) {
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
    // Providers are invoked left to right in parameter order, each once per get. Nothing is cached
    // here, so two get calls build two clients and run initialize twice.
    return Preconditions.checkNotNullFromProvides(module.provideBox7RestApiLib((Box7ClientConfig) authInterceptorProvider.get(), (TokenProvider) tokenProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (TimeoutInterceptor) restApiHelperProvider.get(), (AccountPreferences) accountPreferencesProvider.get(), (SimInfoProvider) appSessionProvider.get(), (Cache) cacheProvider.get(), (UserPreferences) environmentConfigProvider.get(), (UserModel) userModelProvider.get(), (Localizer) applicationScopeProvider.get()));
  }
}
