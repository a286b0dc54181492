/*
 * Supplies AccountPreferences to Dagger by calling the static
 * AppDependenciesModule.provideAccountPreferences on every get, rejecting a null result.
 */
package app.di3;

import app.common.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountPreferencesFactory implements Factory<AccountPreferences> {
  @Override
  public AccountPreferences get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideAccountPreferences());
  }
}
