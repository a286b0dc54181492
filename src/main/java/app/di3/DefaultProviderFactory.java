/*
 * Dagger factory that hands out a new BiometricHelper from AppModule2 on each get call and throws
 * if the provider ever returns null.
 */
package app.di3;

import app.melmevan.BiometricHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultProviderFactory implements Factory {
    @Override
    public final Object get() {
        final Object helper = AppModule2.provideBiometricHelper();
        return (BiometricHelper) Preconditions.checkNotNullFromProvides(helper);
    }
}
