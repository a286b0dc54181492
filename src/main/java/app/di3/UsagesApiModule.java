/*
 * Turns a Retrofit instance into a UsagesApi implementation; the int constructor discards its
 * argument and delegates to the private one.
 */
package app.di3;

import dagger.Provides;

import de.symetix.mappecc.usage.remote.api.UsagesApi;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class UsagesApiModule {

  public UsagesApiModule(int i) {
    this();
  }

  @Provides
  public final UsagesApi provideUsagesApi(final Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit.create returns a new dynamic proxy implementing the interface on every call.
    return retrofit.create(UsagesApi.class);
  }

  private UsagesApiModule() {
  }
}
