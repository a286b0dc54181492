/*
 * Builds the logout manager. providePreferencesService rejects any null collaborator, then
 * constructs a CoExLogoutManagerImpl from all nine and returns it under the CoExLogoutManager
 * interface.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.box7error.UserSessionCache;
import app.login2.LoginUrlBuilder;
import app.network2.RestClientBase;
import app.loginprefs.EncryptedPreferences;
import app.loginprefs.LoginSelectionStore;
import storage.Ib2pModelStorage;
import logout.CoExLogoutManager;
import logout.CoExLogoutManagerImpl;

import dagger.Provides;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;

public final class PreferencesServiceModule {

  /**
   * Not static, so Dagger needs a module instance; PreferencesServiceFactory holds one and calls
   * this on each get, and each call returns a new manager.
   */
  @Provides
  public final CoExLogoutManager providePreferencesService(
      EncryptedPreferences preferences, RestClientBase box7RestApiLib, UserSessionCache box7Cache, Ib2pModelStorage ib2PModelStorageManager, UserModel userModel, LoginUrlBuilder zaltaDexClient, Cache cache, Context context, LoginSelectionStore loginPreferences
      ) {
    // Each argument goes to Intrinsics.checkNotNullParameter with its own parameter name, in parameter order, all before
    // the manager is built.
    Intrinsics.checkNotNullParameter(preferences,"preferences");
    Intrinsics.checkNotNullParameter(box7RestApiLib,"box7RestApiLib");
    Intrinsics.checkNotNullParameter(box7Cache,"box7Cache");
    Intrinsics.checkNotNullParameter(ib2PModelStorageManager,"ib2PModelStorageManager");
    Intrinsics.checkNotNullParameter(userModel,"userModel");
    Intrinsics.checkNotNullParameter(zaltaDexClient,"zaltaDexClient");
    // A null at any check throws there with that name, for example "cache"; checks after it never
    // run and no manager is built.
    Intrinsics.checkNotNullParameter(cache,"cache");
    Intrinsics.checkNotNullParameter(context,"context");
    Intrinsics.checkNotNullParameter(loginPreferences,"loginPreferences");
    // Arguments reach the constructor in the same order they arrive, so swapping parameters of the
    // same type here would pass unnoticed.
    return new CoExLogoutManagerImpl(preferences, box7RestApiLib, box7Cache, ib2PModelStorageManager, userModel, zaltaDexClient, cache, context, loginPreferences);
  }
}
