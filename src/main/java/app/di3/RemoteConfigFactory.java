/*
 * Supplies BiometricHelper from the static AppModule2.provideBiometricHelper on each get,
 * rejecting a null result.
 */
package app.di3;

import app.melmevan.BiometricHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<BiometricHelper> {
  @Override
  public BiometricHelper get() {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideBiometricHelper());
  }
}
