/*
 * Supplies PdfOpener from the static AppModule2.provideAppFactory on each get, rejecting a null
 * result.
 */
package app.di3;

import app.common.PdfOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceConfigFactory2 implements Factory<PdfOpener> {
  @Override
  public PdfOpener get() {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideAppFactory());
  }
}
