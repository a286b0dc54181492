package app.di3;

import syvizo.SyviZoChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * BaseActivityCallback source for SyviZoChecker. A null result throws
 * NullPointerException here.
 */
public final class DeviceStoreSourceFactory implements Factory<SyviZoChecker> {
  @Override
  public SyviZoChecker get() {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideSyviZoChecker());
  }
}
