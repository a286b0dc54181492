/*
 * Dagger factory for CoExLogoutManager. It holds the module and nine raw Providers. Each get pulls
 * one value from every provider, casts it to the matching parameter type of the module method and
 * calls providePreferencesService, which null-checks each argument and builds a new manager.
 * Nothing is cached, so every get yields a fresh manager.
 */
package app.di3;

import android.content.Context;

import app.box7error.UserSessionCache;
import app.login2.LoginUrlBuilder;
import app.network2.RestClientBase;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.di.ProviderFactory;
import storage.Ib2pModelStorage;
import logout.CoExLogoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;

public final class PreferencesServiceFactory implements Factory<CoExLogoutManager> {
  public final PreferencesServiceModule module;

  public final javax.inject.Provider appPreferencesProvider;

  /**
   * Typed as Box7RestApiLibFactory in the constructor, so each get here also builds and
   * initializes a new RestClientBase.
   */
  public final javax.inject.Provider box7RestApiLibProvider;

  public final javax.inject.Provider box7CacheProvider;

  public final javax.inject.Provider ib2pModelStorageProvider;

  public final javax.inject.Provider userModelProvider;

  /**
   * Cast to LoginUrlBuilder in get, though the constructor takes it as a ProviderFactory.
   */
  public final javax.inject.Provider zaltaDexClientProvider;

  public final javax.inject.Provider cacheProvider;

  /**
   * Cast to an Android Context in get; the constructor accepts it as a bare Factory.
   */
  public final javax.inject.Provider contextProvider;

  public final javax.inject.Provider loginPreferencesProvider;

  /**
   * Three parameters take narrower types than their fields. Each of those types must be assignable
   * to javax.inject.Provider, or the field stores do not compile.
   */
  public PreferencesServiceFactory(PreferencesServiceModule module,
      javax.inject.Provider appPreferencesProvider,
      Box7RestApiLibFactory box7RestApiLibProvider,
      javax.inject.Provider box7CacheProvider,
      javax.inject.Provider ib2pModelStorageProvider,
      javax.inject.Provider userModelProvider, ProviderFactory zaltaDexClientProvider,
      javax.inject.Provider cacheProvider, Factory contextProvider,
      javax.inject.Provider loginPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.box7RestApiLibProvider = box7RestApiLibProvider;
    this.box7CacheProvider = box7CacheProvider;
    this.ib2pModelStorageProvider = ib2pModelStorageProvider;
    this.userModelProvider = userModelProvider;
    this.zaltaDexClientProvider = zaltaDexClientProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public CoExLogoutManager get() {
    // Providers run left to right in the parameter order of providePreferencesService. A provider
    // returning the wrong type fails with ClassCastException before the module's null checks run.
    return Preconditions.checkNotNullFromProvides(module.providePreferencesService((EncryptedPreferences) appPreferencesProvider.get(), (RestClientBase) box7RestApiLibProvider.get(), (UserSessionCache) box7CacheProvider.get(), (Ib2pModelStorage) ib2pModelStorageProvider.get(), (UserModel) userModelProvider.get(), (LoginUrlBuilder) zaltaDexClientProvider.get(), (Cache) cacheProvider.get(), (Context) contextProvider.get(), (LoginSelectionStore) loginPreferencesProvider.get()));
  }
}
