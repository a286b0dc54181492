/*
 * A stateless Factory that returns AppDependenciesModule.provideDensityUtils() and throws if that
 * method returns null.
 */
package app.di3;

import app.common.DensityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceFactory implements Factory {
    @Override
    public final Object get() {
        return (DensityUtils) Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideDensityUtils());
    }
}
