/*
 * Supplies PdfOpener from the static AppDependenciesModule.provideAppFactory on each get,
 * rejecting a null result.
 */
package app.di3;

import app.common.PdfOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceConfigFactory implements Factory<PdfOpener> {
  @Override
  public PdfOpener get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAppFactory());
  }
}
