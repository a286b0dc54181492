package app.injection;

import javax.inject.Provider;

import app.common.NetworkStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the performance binding the id selects from one dependency; 1 is the timing manager.
 */
public final class PerformanceModuleFactory implements Factory<Object> {
    public final PerformanceModule module;
    public final Provider provider;
    public final int id;

    public PerformanceModuleFactory(PerformanceModule module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 1:
                return Preconditions.checkNotNullFromProvides(module.providePerformanceTimingManager((NetworkStatus) provider.get()));
            default:
                // Id 0 takes the PDF opener; no provider of this version builds anything from it.
                throw new AssertionError(this.id);
        }
    }
}
