/*
 * Dagger module that binds three usage interfaces to concrete classes and supplies UsagesApi by
 * delegating to one shared UsagesApiModule, which builds the API from the injected Retrofit. The
 * @Reusable repository binding lets Dagger reuse an instance rather than create one per injection.
 */
package app.di3;

import session2.SessionHolder;

import dagger.Binds;
import dagger.Provides;
import dagger.Reusable;

import de.symetix.mappecc.usage.remote.api.UsagesApi;

import repository.ReusableRepository;
import repository.ReusableRepositoryImpl;

import retrofit2.Retrofit;

import app.config.usage.ConfigHolder;
import session2.UsageRepository;
import session2.UsageSource;

public abstract class UsagesApiBindingModule {

  @Binds
  public abstract UsageSource bindUsageSource(ConfigHolder source);

  @Binds
  public abstract UsageRepository bindUsageRepository(SessionHolder source);

  @Binds
  @Reusable
  public abstract ReusableRepository bindReusableRepository(ReusableRepositoryImpl source);

  /**
   * UsagesApiModule ignores the int argument; this instance exists only so that provideUsagesApi
   * can be called.
   */
  public static final UsagesApiModule usagesApiModule = new UsagesApiModule(0);

  @Provides
  public static final UsagesApi provideUsagesApi(Retrofit retrofit) {
    return usagesApiModule.provideUsagesApi(retrofit);
  }
}
