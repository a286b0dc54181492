/*
 * Supplies AccountPreferences from the static AppModule2.provideAppRepository on each get; a null
 * result throws NullPointerException.
 */
package app.di3;

import app.common.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountPreferencesSourceFactory implements Factory<AccountPreferences> {
  @Override
  public AccountPreferences get() {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideAppRepository());
  }
}
