package app.di3;

import android.content.Context;

import app.box7error.UserSessionCache;
import app.login2.LoginUrlBuilder;
import app.network2.RestClientBase;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.di.ProviderFactory;
import app.ib2pstorage.Ib2pModelStorage;
import app.coexlogout.CoExLogoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;

/**
 * Wraps PreferencesServiceModule. A new CoExLogoutManagerImpl is built on every get().
 */
public final class PreferencesServiceFactory implements Factory<CoExLogoutManager> {
  public final PreferencesServiceModule module;

  public final hm.a_2 appPreferencesProvider;

  public final hm.a_2 box7RestApiLibProvider;

  public final hm.a_2 box7CacheProvider;

  public final hm.a_2 ib2pModelStorageProvider;

  public final hm.a_2 userModelProvider;

  public final hm.a_2 zaltaDexClientProvider;

  public final hm.a_2 cacheProvider;

  public final hm.a_2 contextProvider;

  public final hm.a_2 loginPreferencesProvider;

  /**
   * Three parameters take narrower types than their fields. Each of those types must be assignable
   * to hm.a_2, or the field stores do not compile.
   */
  public PreferencesServiceFactory(PreferencesServiceModule module,
      hm.a_2 appPreferencesProvider,
      Box7RestApiLibFactory box7RestApiLibProvider,
      hm.a_2 box7CacheProvider,
      hm.a_2 ib2pModelStorageProvider,
      hm.a_2 userModelProvider, ProviderFactory zaltaDexClientProvider,
      hm.a_2 cacheProvider, Factory contextProvider,
      hm.a_2 loginPreferencesProvider) {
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
    // Providers are queried left to right in parameter order, and a wrongly typed result throws
    // ClassCastException. The module always returns a new object, so the null check cannot fire.
    return Preconditions.checkNotNullFromProvides(module.providePreferencesService((EncryptedPreferences) appPreferencesProvider.get(), (RestClientBase) box7RestApiLibProvider.get(), (UserSessionCache) box7CacheProvider.get(), (Ib2pModelStorage) ib2pModelStorageProvider.get(), (UserModel) userModelProvider.get(), (LoginUrlBuilder) zaltaDexClientProvider.get(), (Cache) cacheProvider.get(), (Context) contextProvider.get(), (LoginSelectionStore) loginPreferencesProvider.get()));
  }
}
