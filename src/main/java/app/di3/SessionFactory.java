/*
 * A stateless Factory returning AppDependenciesModule.provideDensityUtils(), the same binding
 * DeviceFactory serves; it throws if the result is null.
 */
package app.di3;

import app.common.DensityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory {
    @Override
    public final Object get() {
        return (DensityUtils) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideDensityUtils());
    }
}
