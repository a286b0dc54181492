/*
 * Supplies PermissionChecker from the static AppDependenciesModule.providePermissionChecker on
 * each get, rejecting a null result.
 */
package app.di3;

import app.common.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingsFactory implements Factory<PermissionChecker> {
  @Override
  public PermissionChecker get() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.providePermissionChecker());
  }
}
