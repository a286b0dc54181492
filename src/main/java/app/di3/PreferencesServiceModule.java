package app.di3;

import android.content.Context;

import app.box7error.UserSessionCache;
import app.login2.LoginUrlBuilder;
import app.network2.RestClientBase;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import app.ib2pstorage.Ib2pModelStorage;
import app.coexlogout.CoExLogoutManager;
import app.coexlogout.CoExLogoutManagerImpl;

import dagger.Provides;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;

/**
 * The provider is an instance method, so Dagger needs a module object. It carries no scope
 * annotation, so each request builds a new CoExLogoutManagerImpl.
 */
public final class PreferencesServiceModule {

  @Provides
  public final CoExLogoutManager providePreferencesService(
      EncryptedPreferences preferences, RestClientBase box7RestApiLib, UserSessionCache box7Cache, Ib2pModelStorage ib2PModelStorageManager, UserModel userModel, LoginUrlBuilder zaltaDexClient, Cache cache, Context context, LoginSelectionStore loginPreferences
      ) {
    // Each argument goes to xm.o_2.f with its own parameter name, in parameter order, all before
    // the manager is built.
    xm.o_2.f(preferences,"preferences");
    xm.o_2.f(box7RestApiLib,"box7RestApiLib");
    xm.o_2.f(box7Cache,"box7Cache");
    xm.o_2.f(ib2PModelStorageManager,"ib2PModelStorageManager");
    xm.o_2.f(userModel,"userModel");
    xm.o_2.f(zaltaDexClient,"zaltaDexClient");
    xm.o_2.f(cache,"cache");
    xm.o_2.f(context,"context");
    xm.o_2.f(loginPreferences,"loginPreferences");
    return new CoExLogoutManagerImpl(preferences, box7RestApiLib, box7Cache, ib2PModelStorageManager, userModel, zaltaDexClient, cache, context, loginPreferences);
  }
}
