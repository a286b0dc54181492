/*
 * Binds the consent and session repository interfaces to their source implementations. It exposes
 * ConsentsApi by delegating to one shared ConsentsApiProvider, which creates the interface from
 * the injected Retrofit.
 */
package app.di3;

import dagger.Binds;
import dagger.Provides;
import dagger.Reusable;

import de.symetix.mappecc.consents.remote.api.ConsentsApi;

import app.consentrepository.ConsentRepository;
import app.consentsource.ConsentSource;
import session.SessionRepository;
import sessionapi.SessionSource;

import retrofit2.Retrofit;

public abstract class ConsentsModule {
  public static final ConsentsApiProvider consentsApiProvider = new ConsentsApiProvider(0);

  @Binds
  public abstract ConsentRepository bindConsentRepository(ConsentSource consentSource);

  @Binds
  @Reusable
  public abstract SessionRepository bindSessionRepository(SessionSource sessionSource);

  @Provides
  public static ConsentsApi provideConsentsApiFromRetrofit(Retrofit retrofit) {
    return consentsApiProvider.provideConsentsApi(retrofit);
  }
}
