/*
 * Supplies EmailFormatter from the static AppDependenciesModule.provideEmailFormatter on each get,
 * rejecting a null result.
 */
package app.di3;

import app.common.EmailFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreFactory implements Factory<EmailFormatter> {
  @Override
  public EmailFormatter get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideEmailFormatter());
  }
}
