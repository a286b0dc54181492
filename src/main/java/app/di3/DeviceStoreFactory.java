/*
 * Supplies SyviZoChecker from the static AppDependenciesModule.provideSyviZoChecker, throwing
 * NullPointerException on null; DeviceStoreSourceFactory supplies the same type from
 * AppModule2.provideSyviZoChecker.
 */
package app.di3;

import syvizo.SyviZoChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ServiceLocator source for SyviZoChecker. DeviceStoreSourceFactory reads
 * BaseActivityCallback instead.
 */
public final class DeviceStoreFactory implements Factory<SyviZoChecker> {
  @Override
  public SyviZoChecker get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideSyviZoChecker());
  }
}
