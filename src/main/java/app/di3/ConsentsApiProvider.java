package app.di3;

import kotlin.jvm.internal.Intrinsics;

import dagger.Provides;

import de.symetix.mappecc.consents.remote.api.ConsentsApi;

import retrofit2.Retrofit;

public final class ConsentsApiProvider {
  // Public entry point for the static holder in ConsentsModule; the argument is ignored
  public ConsentsApiProvider(int marker) {
    this();
  }

  /**
   * Every call goes through retrofit.create. This class keeps no created instance.
   */
  @Provides
  public final ConsentsApi provideConsentsApi(Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit,"retrofit");
    return retrofit.create(ConsentsApi.class);
  }

  private ConsentsApiProvider() {
  }
}
