/*
 * A stateless Factory returning AppDependenciesModule.provideSimInfoProvider(), with
 * checkNotNullFromProvides rejecting a null result.
 */
package app.di3;

import app.common.SimInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimSerialFactory implements Factory {
    @Override
    public final Object get() {
        return (SimInfoProvider) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideSimInfoProvider());
    }
}
