/*
 * Supplies SimInfoProvider from the static AppDependenciesModule.provideSimInfoProvider on each
 * get, rejecting a null result.
 */
package app.di3;

import app.common.SimInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSessionFactory implements Factory<SimInfoProvider> {
  @Override
  public SimInfoProvider get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideSimInfoProvider());
  }
}
