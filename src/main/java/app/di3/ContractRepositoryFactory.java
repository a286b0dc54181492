/*
 * Supplies CoExUrlUtils from the static AppDependenciesModule.provideCoExUrlUtils on each get,
 * throwing NullPointerException on a null result.
 */
package app.di3;

import coex.url.CoExUrlUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractRepositoryFactory implements Factory<CoExUrlUtils> {
  @Override
  public CoExUrlUtils get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideCoExUrlUtils());
  }
}
