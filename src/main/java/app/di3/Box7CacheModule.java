/*
 * Builds a new UserSessionCache from the UserModel on each request, via a static provider method.
 */
package app.di3;

import app.box7error.UserSessionCache;

import dagger.Provides;

import de.symetix.mappecc.client.common.domain.models.UserModel;

public final class Box7CacheModule {
  @Provides
  public static UserSessionCache provideBox7Cache(UserModel userModel) {
    return new UserSessionCache(userModel);
  }
}
